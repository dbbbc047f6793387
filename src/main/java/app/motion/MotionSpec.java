/*
 * Builds a motion description from an animator resource: one timing entry and one value-holder
 * entry per animated property, keyed by property name. loadSpec inflates the resource and flattens
 * a set into its children. fromAnimators then reads each ObjectAnimator into the two maps,
 * translating a few standard interpolators. Equality, hashing and text output use the timings
 * only.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.motion.util.PropertyMap;

public final class MotionSpec {

    public final PropertyMap timings;
    public final PropertyMap propertyValues;

    public MotionSpec() {
        this.timings = new PropertyMap();
        this.propertyValues = new PropertyMap();
    }

    /**
     * Returns null when the resource inflates to nothing or when anything fails, including the
     * IllegalArgumentException from fromAnimators; failures are logged with the id in hex.
     */
    public static MotionSpec loadSpec(Context context, int resourceId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read, so a nested AnimatorSet among them
                // reaches fromAnimators and makes it throw.
                ArrayList<Animator> list = ((AnimatorSet) animator).getChildAnimations();
                return MotionSpec.fromAnimators(list);
            }
            if (animator != null) {
                ArrayList<Animator> list = new ArrayList<>();
                list.add(animator);
                return MotionSpec.fromAnimators(list);
            }
            return null;
        } catch (Exception exception) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), exception);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();
        for (int i = 0; i < count; ++i) {
            Animator animator = animators.get(i);
            // Every element has to be an ObjectAnimator, since the property name and values are
            // read from it; a single other animator aborts the whole spec.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] propertyValues = objectAnimator.getValues();
            spec.propertyValues.put(propertyName, propertyValues);
            String timingProperty = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator original = objectAnimator.getInterpolator();
            TimeInterpolator normalizedInterpolator;
            // Maps AccelerateDecelerate and a missing interpolator to easeInInterpolator,
            // Accelerate to easeOutInterpolator and Decelerate to bounceInterpolator; any other
            // interpolator is kept as is.
            if (original instanceof AccelerateDecelerateInterpolator
                    || original == null) {
                normalizedInterpolator = AnimationUtils2.easeInInterpolator;
            } else if (original instanceof AccelerateInterpolator) {
                normalizedInterpolator = AnimationUtils2.easeOutInterpolator;
            } else if (original instanceof DecelerateInterpolator) {
                normalizedInterpolator = AnimationUtils2.bounceInterpolator;
            } else {
                normalizedInterpolator = original;
            }

            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = normalizedInterpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            // Timings and values are stored under the same property name, so the two maps stay
            // keyed alike.
            spec.timings.put(timingProperty, timing);
        }
        return spec;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MotionSpec)) return false;
        MotionSpec other = (MotionSpec) obj;
        // propertyValues is not compared, so two specs with equal timings but different values are
        // equal; hashCode follows the same rule.
        return this.timings.equals(other.timings);
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public String toString() {
        // Prints the class name, the identity hash in hex and the timings, wrapped in newlines.
        return "\n"
                + MotionSpec.class.getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + this.timings
                + "}\n";
    }

}
