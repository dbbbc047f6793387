/*
 * Shared animation constants: an all-NaN Vector2 that marks an unspecified size, a converter built
 * from the two OffsetConverterLambda directions, a packed threshold, and a descriptor wrapping
 * that threshold.
 */
package app.layout;

import app.animation.ClassifierDescriptor;
import app.animation.ValueConverter;
import app.animation.ValueConverters;
import app.animation.Vector2;

import app.geometry.PackedOffsetMath;

import app.util.ComposeHelpers;

public abstract class DefaultSpringSpecs {
    public static final Vector2 unspecifiedSize = new Vector2(Float.NaN, Float.NaN);
    public static final ValueConverter sizeSpring;
    public static final long threshold;
    public static final ClassifierDescriptor decaySpec;

    static {
        OffsetConverterLambda toVector = OffsetConverterLambda.TO_VECTOR;
        OffsetConverterLambda fromVector = OffsetConverterLambda.FROM_VECTOR;
        ValueConverter defaultConverter = ValueConverters.DEFAULT;
        sizeSpring = new ValueConverter(toVector, fromVector);
        // Both axes get 0.01, packed into one long, which the descriptor below reuses.
        threshold = ComposeHelpers.packFloats(0.01f, 0.01f);
        decaySpec = new ClassifierDescriptor(3, new PackedOffsetMath(threshold));
    }
}
