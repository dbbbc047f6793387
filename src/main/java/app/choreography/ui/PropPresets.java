package app.choreography.ui;

import java.util.Arrays;

import colors.ColorConstants;

import com.alvatro.obnerel.domain.model.choreography.Prop;

import java.util.List;

/**
 * Fixed prop presets shown for selection, in this order; the list is built once when the class
 * loads.
 */
public abstract class PropPresets {
    public static final List props;

    static {
        ColorConstants config = ColorConstants.INSTANCE;
        // Rounded rectangles 4x4, 6x4, 4x6, then ovals 4x4, 4x6, 6x4; only the two 4x4 entries
        // lock their aspect ratio (the last argument).
        props = Arrays.asList(new Prop[]{preset("roundedRect", 4.0f, 4.0f, 0.0f, true, true), preset("roundedRect", 6.0f, 4.0f, 0.15f, true, false), preset("roundedRect", 4.0f, 6.0f, 0.15f, true, false), preset("oval", 4.0f, 4.0f, 0.0f, false, true), preset("oval", 4.0f, 6.0f, 0.0f, false, false), preset("oval", 6.0f, 4.0f, 0.0f, false, false)});
    }

    /** A preset of the given shape, size in squares and corners; the other fields keep Prop's defaults. */
    private static Prop preset(String type, float width, float height, float cornerRadius, boolean isCornerRadiusEnabled, boolean isAspectRatioLocked) {
        Prop prop = new Prop();
        prop.setType(type);
        prop.setWidth(width);
        prop.setHeight(height);
        prop.setCornerRadius(cornerRadius);
        prop.setCornerRadiusEnabled(isCornerRadiusEnabled);
        prop.setAspectRatioLocked(isAspectRatioLocked);
        return prop;
    }
}
