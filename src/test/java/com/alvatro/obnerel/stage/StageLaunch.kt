package com.alvatro.obnerel.stage

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alvatro.obnerel.presentation.stage.StageActivity

/** StageActivity's intent as the home screen builds it, for choreography [id] in [mode]. */
fun stageIntent(context: Context, id: String, mode: String = "editChoreographyMode"): Intent =
    Intent(context, StageActivity::class.java)
        .putExtra("choreographyId", id)
        .putExtra("choreographyModeKey", mode)
        .putExtra("isDarkModeEnabled", false)

/** [view] and every view below it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
