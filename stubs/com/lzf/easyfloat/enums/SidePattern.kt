// Stand-in for EasyFloat (com.lzf.easyfloat.enums.SidePattern): which edge a float sticks to.
package com.lzf.easyfloat.enums

enum class SidePattern { TOP }
