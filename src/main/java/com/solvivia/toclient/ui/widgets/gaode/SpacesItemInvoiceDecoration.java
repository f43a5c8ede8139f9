package com.solvivia.toclient.ui.widgets.gaode;

import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration;

/**
 * Gap to the right of and below each label of an invoice row's flow list.
 */
public class SpacesItemInvoiceDecoration extends SpacesItemGirdDecoration {

    public SpacesItemInvoiceDecoration(int space) {
        // The same right and bottom gap as SpacesItemGirdDecoration, with nothing added.
        super(space);
    }
}
