package app.choreography.ui;

import app.collections.ArrayUtilsKt;

import app.config.PresetConfig;

import app.model.PropDefaults;

import com.alvatro.obnerel.domain.model.choreography.Prop;

import java.util.List;

/**
 * Fixed prop presets shown for selection, in this order; the list is built once when the class
 * loads.
 */
public abstract class PropPresets {
    public static final List props;

    static {
        PresetConfig config = PropDefaults.DEFAULTS;
        // Rounded rectangles 4x4, 6x4, 4x6, then ovals 4x4, 4x6, 6x4; only the two 4x4 entries
        // pass true as the ninth argument.
        props = ArrayUtilsKt.asList(new Prop[]{new Prop((String) null, "roundedRect", 4.0f, 4.0f, (String) null, 0.0f, 0.0f, true, true, 461), new Prop((String) null, "roundedRect", 6.0f, 4.0f, (String) null, 0.0f, 0.15f, true, false, 461), new Prop((String) null, "roundedRect", 4.0f, 6.0f, (String) null, 0.0f, 0.15f, true, false, 461), new Prop((String) null, "oval", 4.0f, 4.0f, (String) null, 0.0f, 0.0f, false, true, 461), new Prop((String) null, "oval", 4.0f, 6.0f, (String) null, 0.0f, 0.0f, false, false, 461), new Prop((String) null, "oval", 6.0f, 4.0f, (String) null, 0.0f, 0.0f, false, false, 461)});
    }
}
