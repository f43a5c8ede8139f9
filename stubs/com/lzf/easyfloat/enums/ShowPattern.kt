// Stand-in for EasyFloat (com.lzf.easyfloat.enums.ShowPattern): where a float shows; here always in
// the current activity.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY }
