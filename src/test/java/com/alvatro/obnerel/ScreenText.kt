/*
 * Walks a window's view tree and, inside each Compose root, that root's unmerged semantics tree
 * depth first. Along the way it gathers every Text entry and content description into one list, in
 * tree order. A root's semantics are read before its child views are visited.
 */
package com.alvatro.obnerel

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts and content descriptions that a window's composition shows, in tree order. */
object ScreenText {
    fun of(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(v: View, out: MutableList<String>) {
        // The unmerged tree is read, so a text that merging would fold into a parent node still
        // appears as its own entry.
        if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
        n.children.forEach { collect(it, out) }
    }
}
