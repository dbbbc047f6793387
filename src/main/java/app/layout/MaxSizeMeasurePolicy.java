/*
 * Measures every child with the incoming constraints. The layout takes the largest child width and
 * the largest child height, and placement is left to a PlacementLambda of kind 5 over the measured
 * list. A shared singleton instance is exposed.
 */
package app.layout;

import app.collections.EmptyMapHolder;

import app.measure.LazyLayoutMeasure;
import app.measure.Measurable;
import app.measure.MeasurePolicy;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.measure.PlacementLambda;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy instance = new MaxSizeMeasurePolicy();

    @Override
    public final LazyLayoutMeasure measure(MeasureScope measure, List measurables, long j) {
        List arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i2 < size) {
            arrayList.add(((Measurable) measurables.get(i2)).measure(j));
            i2++;
        }
        int size2 = arrayList.size();
        int i4 = 0;
        // Width and height maxima are found separately and can come from different children. For
        // example, children of 10x40 and 30x20 give a 30x40 layout. With no children both stay 0.
        for (int i5 = 0; i5 < size2; i5++) {
            i4 = Math.max(i4, ((Placeable) arrayList.get(i5)).width);
        }
        int size3 = arrayList.size();
        while (i < size3) {
            i3 = Math.max(i3, ((Placeable) arrayList.get(i)).height);
            i++;
        }
        return measure.layout(i4, i3, EmptyMapHolder.EMPTY, new PlacementLambda(5, arrayList));
    }
}
