/*
 * Holds two constants: a colour packed by BackgroundShape.rgba from 0, 0, 0 and 0.3, and
 * ConstantMapper.INSTANCE.
 */
package app.theme;

import colorspace.ColorSpaceSet;

import graphics.BackgroundShape;

public abstract class SceneDefaults {
    public static final long backgroundColor = BackgroundShape.rgba(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaceSet.defaultSpace);
    public static final ConstantMapper fallbackStyle = ConstantMapper.INSTANCE;
}
