// Stand-in for EasyFloat (com.lzf.easyfloat.anim.DefaultAnimator): the float's enter/exit animator
// a caller may pass to setAnimator. This stand-in shows and removes floats without animation.
package com.lzf.easyfloat.anim

class DefaultAnimator
