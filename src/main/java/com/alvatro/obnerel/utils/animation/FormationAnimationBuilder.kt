/*
 * Turns an ordered list of formations into one AnimationTimeline of ValueAnimators. For each
 * formation it builds two AnimationGroups in order: a hold group that keeps every dancer and prop
 * in place for the static duration, then a transition group that moves them toward the next
 * formation. Each group is appended to the timeline with a running timestamp, so the items and the
 * timestamps line up by index after one leading zero. Dancer animators get a
 * DancerAnimationListener, and prop animators, made by createPropertyAnimator, get a
 * PropAnimationListener.
 */
package com.alvatro.obnerel.utils.animation

import B7.AnimationListener
import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.compose.ui.graphics.toArgb
import b9.FormationList
import choreography.formation.AnimationGroup
import choreography.formation.AnimationTimeline
import choreography.formation.AnimatorItem
import choreography.formation.DancerAnimationListener
import choreography.formation.PropAnimationListener
import choreography.formation.TimelineItem
import com.alvatro.obnerel.domain.model.choreography.Prop

class FormationAnimationBuilder(val listener: AnimationListener) {

    /**
     * Animates eight named channels linearly from start to end over duration milliseconds; each
     * name is the key for reading its value back with getAnimatedValue. COLOR goes through
     * ArgbEvaluator, which blends each ARGB channel separately rather than the packed integer.
     */
    fun createPropertyAnimator(duration: Long, start: Prop, end: Prop): ValueAnimator {
        val animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("POSITION_X", start.xCoordinate, end.xCoordinate),
            PropertyValuesHolder.ofFloat("POSITION_Y", start.yCoordinate, end.yCoordinate),
            PropertyValuesHolder.ofObject("COLOR", ArgbEvaluator(), start.colorLong.toArgb(), end.colorLong.toArgb()),
            PropertyValuesHolder.ofFloat("WIDTH", start.width, end.width),
            PropertyValuesHolder.ofFloat("HEIGHT", start.height, end.height),
            PropertyValuesHolder.ofFloat("ROTATION", start.rotation, end.rotation),
            PropertyValuesHolder.ofFloat("OPACITY", start.opacity, end.opacity),
            PropertyValuesHolder.ofFloat("CORNER_RADIUS", start.cornerRadius, end.cornerRadius)
        )

        val propAnimationListener = PropAnimationListener(start, 0, this)
        animator.apply {
            setDuration(duration)
            interpolator = LinearInterpolator()
            addUpdateListener(propAnimationListener)
        }
        return animator
    }

    /**
     * Brute force method to update animations
     */
    fun getUpdatedAnimator(formations: FormationList, initialDelay: Double?): AnimationTimeline {
        // The whole timeline is rebuilt from scratch on each call. Formation durations are treated
        // as seconds and multiplied by 1000, so a static duration of 2.5 gives 2500 ms.
        Log.d("FormationAnimBuilder", "*EXPENSIVE*: Brute force update animations")

        var timeline = AnimationTimeline().also {
            // Starting at 0 puts each item's start time at its own index and its end time at the
            // next index.
            it.timestamps = arrayOf(0L).toMutableList()
            it.items = mutableListOf<TimelineItem>()
        }

        /**
         * Combine AnimatorsSets into AnimationGroup that represent each SequentialFormationTransition
         * and add to TotalAnimationTimeline
         */

        formations.forEachIndexed{ index, formation ->
            /**
             * Current Formation -> Current Formation Animation
             */
            val nextFormation = if (index + 1 < formations.size) formations[index + 1] else null
            // On the last formation nextFormation is null, so every target below falls back to its
            // start value, and isLastFormation forces an animator for each dancer and prop.
            val isLastFormation = index == formations.size - 1

            val currentFormationSet = mutableListOf<AnimatorItem>()

            formation.dancerDict.forEach { (id, dancer) ->
                dancer?.let {
                    // Start and end values are equal, so this animator holds the dancer still
                    // while it keeps sending frames to its listener.
                    val duration = formation.staticDuration * 1000
                    val animator =
                        ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat(
                                "POSITION_X",
                                dancer.xCoordinate,
                                dancer.xCoordinate
                            ),
                            PropertyValuesHolder.ofFloat(
                                "POSITION_Y",
                                dancer.yCoordinate,
                                dancer.yCoordinate
                            ),
                            PropertyValuesHolder.ofObject(
                                "COLOR",
                                ArgbEvaluator(),
                                dancer.getColorLong().toArgb(),
                                dancer.getColorLong().toArgb()
                            )
                        )

                    // A non-null initialDelay replaces the static duration for every hold
                    // animator, dancers and props alike, and is used as milliseconds without the
                    // 1000 scaling.
                    initialDelay?.let {
                        animator.duration = it.toLong()
                    } ?: run {
                        animator.duration = duration.toLong()
                    }

                    val dancerAnimationListener = DancerAnimationListener(this, id, 0)

                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener(dancerAnimationListener)

                    currentFormationSet.add(AnimatorItem(animator))
                }
            }

            formation.propDict.forEach { (propId, prop) ->
                prop?.let {
                    val duration = formation.staticDuration * 1000
                    val propAnimator =
                        createPropertyAnimator(
                            duration = initialDelay?.toLong() ?: duration.toLong(),
                            start = it,
                            end = it,
                        )

                    currentFormationSet.add(AnimatorItem(propAnimator))
                }
            }

            val animatorState = AnimationGroup().also {
                it.animators = currentFormationSet.toMutableList()
            }

            /**
             * Formation to Next Formation Animation
             */
            val nextFormationSet = mutableListOf<AnimatorItem>()

            formation.dancerDict.forEach { (id, startDancer) ->
                startDancer?.let {
                    // A dancer missing from the next formation falls back to its own start state.
                    // Dancers that appear only in the next formation are not visited here.
                    val newPos = nextFormation?.let { nextLocations ->
                        nextLocations.dancerDict.get(id)
                    } ?: startDancer

                    // Dancers equal by == to their target get no animator, except on the last
                    // formation, which keeps all of them.
                    if (!(startDancer == newPos) || isLastFormation) {
                        val animator =
                            ValueAnimator.ofPropertyValuesHolder(
                                PropertyValuesHolder.ofFloat(
                                    "POSITION_X",
                                    startDancer.xCoordinate,
                                    newPos.xCoordinate
                                ),
                                PropertyValuesHolder.ofFloat(
                                    "POSITION_Y",
                                    startDancer.yCoordinate,
                                    newPos.yCoordinate
                                ),
                                PropertyValuesHolder.ofObject(
                                    "COLOR",
                                    ArgbEvaluator(),
                                    startDancer.getColorLong().toArgb(),
                                    newPos.getColorLong().toArgb()
                                )
                            )

                        // A transitionOutDuration of 1.5 gives 1500 ms.
                        animator.duration = formation.transitionOutDuration.times(1000).toLong()

                        val dancerAnimationListener = DancerAnimationListener(this, id, 0)

                        animator.interpolator = LinearInterpolator()
                        animator.addUpdateListener(dancerAnimationListener)

                        nextFormationSet.add(AnimatorItem(animator))
                    }
                }
            }

            formation.propDict.forEach { (propId, startProp) ->
                startProp?.let {
                    val newPos = nextFormation?.let { nextLocations ->
                        nextLocations.propDict.get(key = propId)
                    } ?: startProp

                    // Props follow the same rule as dancers: only changed ones get an animator, or
                    // all of them on the last formation.
                    if (!(startProp == newPos) || isLastFormation) {
                        val propAnimator =
                            createPropertyAnimator(
                                duration = formation.transitionOutDuration.times(1000).toLong(),
                                start = startProp,
                                end = newPos,
                            )

                        nextFormationSet.add(AnimatorItem(propAnimator))
                    }
                }
            }

            /**
             *  Edge case to handle animation of static positions
             */
            if (nextFormationSet.isEmpty()) {
                // When nothing moves, a 0 to 0 animator still gives the group an animator lasting
                // the transition duration, so the pause between formations is kept.
                val animator = ValueAnimator.ofInt(0, 0)
                animator.duration = formation.transitionOutDuration.times(1000).toLong()

                nextFormationSet.add(AnimatorItem(animator))
            }

            val nextAnimation = AnimationGroup().also {
                it.animators = nextFormationSet.toMutableList()
            }

            /**
             * Combine both animations into Sequential Formation Transition and add to Timeline
             */
            arrayOf(animatorState, nextAnimation).forEach { animation ->
                timeline.totalDuration += animation.duration()
                // Each group has already added its duration() to the total, and the new total is
                // recorded as its end time. Groups lasting 2000 then 1000 ms from a total of 0
                // give timestamps 0, 2000, 3000.
                timeline.items.add(animation)
                timeline.timestamps.add(timeline.totalDuration)
            }
        }

        // For n formations the timeline holds 2n groups and 2n + 1 timestamps.
        return timeline
    }

}
