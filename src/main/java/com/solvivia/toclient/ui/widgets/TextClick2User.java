package com.solvivia.toclient.ui.widgets;

/**
 * The 《用户协议》 link of the privacy consent dialog: opens the user agreement page, the same
 * page as the About screen's agreement entry.
 */
public class TextClick2User extends TextClick2Privacy {

    public TextClick2User() {
        // The same colour and opening as the privacy link, on another page.
        super("resource/agreement.html");
    }
}
