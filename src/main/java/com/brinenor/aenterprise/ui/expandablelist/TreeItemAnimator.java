package com.brinenor.aenterprise.ui.expandablelist;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator for the expandable evidence lists (rows sliding in and out below a parent); the
 * durations are set by the caller.
 */
public class TreeItemAnimator extends DefaultItemAnimator {
}
