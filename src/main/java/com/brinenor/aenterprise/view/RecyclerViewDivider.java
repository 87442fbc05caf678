/*
 * Declares a RecyclerView item decoration with no overrides, so it keeps the base class's
 * behaviour.
 */
package com.brinenor.aenterprise.view;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

}
