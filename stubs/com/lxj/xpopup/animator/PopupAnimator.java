// Stand-in for XPopup (com.lxj.xpopup.animator.PopupAnimator): the type popups return from
// getPopupAnimator(). The stand-in shows and hides popups at once, without animation.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
