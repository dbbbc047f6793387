/*
 * Accessibility delegate whose behaviour is fixed by the mode given at construction. Mode 0 makes
 * a NestedScrollView present itself as a ScrollView. It reports whether there is content to scroll
 * and offers backward/up and forward/down actions only where the scroll position allows them. It
 * fills scroll events with the current position and range, and performs those actions by moving
 * one padded viewport height. Mode 2 marks the node as not scrollable, and mode 1 and every
 * unlisted mode call info.check(null) after the default setup. All modes but 0 leave events and
 * actions to the superclass.
 */
package ui.widget;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import compat.AccessibilityHelper;

/**
 * Accessibility delegate whose behaviour is chosen by mode; mode 0 provides
 * scrolling support to {@link NestedScrollView}.
 */
public final class ScrollViewAccessibility extends AccessibilityHelper {
    public final int mode;

    public ScrollViewAccessibility(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        switch (mode) {
            case 0: {
                // The default delegate fills the node first, and the settings below are applied on
                // top of its values.
                defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                NestedScrollView nsvHost = (NestedScrollView) host;
                info.setClassName(ScrollView.class.getName());
                if (nsvHost.isEnabled()) {
                    // Used as the largest scroll offset. Zero or less means nothing to scroll, so
                    // the node gets neither scrollable state nor scroll actions.
                    int scrollRange = nsvHost.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        // Both directions can be offered together. At scrollY 0 only forward and
                        // down are added; at scrollY equal to the range only backward and up are
                        // added.
                        if (nsvHost.getScrollY() > 0) {
                            info.addAction(NodeAction.SCROLL_BACKWARD);
                            info.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nsvHost.getScrollY() < scrollRange) {
                            info.addAction(NodeAction.SCROLL_FORWARD);
                            info.addAction(NodeAction.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            case 1:
                defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.check(null);
                return;
            case 2:
                defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setScrollable(false);
                return;
            default:
                defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.check(null);
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            case 0: {
                super.onPopulateAccessibilityEvent(host, event);
                NestedScrollView nsvHost = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                boolean scrollable = nsvHost.getScrollRange() > 0;
                event.setScrollable(scrollable);
                event.setScrollX(nsvHost.getScrollX());
                event.setScrollY(nsvHost.getScrollY());
                event.setMaxScrollX(nsvHost.getScrollX());
                event.setMaxScrollY(nsvHost.getScrollRange());
                return;
            }
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (mode) {
            case 0: {
                // Actions the superclass already handled are reported as done without scrolling
                // here.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                NestedScrollView nsvHost = (NestedScrollView) host;
                if (!nsvHost.isEnabled()) {
                    return false;
                }
                int viewportHeight = nsvHost.getHeight();
                Rect rect = new Rect();
                int targetScrollX = 0;
                Matrix matrix = nsvHost.getMatrix();
                int viewportH;
                // The on-screen rectangle is used only when the view has no transform and is at
                // least partly visible; otherwise the full view height counts as the viewport.
                if (matrix.isIdentity()) {
                    if (nsvHost.getGlobalVisibleRect(rect)) {
                        // Use the visible part of the view.
                        viewportH = rect.height();
                    } else {
                        viewportH = viewportHeight;
                    }
                } else {
                    viewportH = viewportHeight;
                }
                int targetScrollY;
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                        || action == android.R.id.accessibilityActionScrollDown) {
                    // Example: viewport 1000, padding 20 top and 30 bottom, scrollY 200 and range
                    // 700 give min(200 + 950, 700) = 700, the end of the content.
                    int viewportHeightMinusPadding =
                            viewportH - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                    int targetScrollY0 = Math.min(
                            nsvHost.getScrollY() + viewportHeightMinusPadding,
                            nsvHost.getScrollRange());
                    // When already at the end, nothing moves and the action reports failure.
                    if (targetScrollY0 == nsvHost.getScrollY()) {
                        return false;
                    }
                    targetScrollY = targetScrollY0;
                } else if (action == android.R.id.accessibilityActionScrollUp
                        || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    int viewportHeightMinusPadding =
                            viewportH - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                    // Scrolling up clamps at 0: scrollY 300 with a 950 page targets 0, and at
                    // scrollY 0 the action fails.
                    int targetScrollY0 = Math.max(
                            nsvHost.getScrollY() - viewportHeightMinusPadding, 0);
                    if (targetScrollY0 == nsvHost.getScrollY()) {
                        return false;
                    }
                    targetScrollY = targetScrollY0;
                } else {
                    return false;
                }
                // Both arguments are differences from the current position. Because targetScrollX
                // stays 0, the horizontal one is minus the current scrollX.
                nsvHost.u(targetScrollX - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
                return true;
            }
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
