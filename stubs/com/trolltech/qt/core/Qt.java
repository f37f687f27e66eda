// Stand-in for Qt Jambi 4, which no registry serves: the namespace of Qt's enums.
package com.trolltech.qt.core;

import com.trolltech.qt.QFlags;

public class Qt
{
    public static final class ItemDataRole
    {
        /**
         * UserRole is 32 in this stub, while Qt defines Qt::UserRole as 256, so role numbers built
         * on it differ from the real ones.
         */
        public static final int UserRole = 32;
    }

    public enum WidgetAttribute { WA_DeleteOnClose }

    public enum WindowType { Window }

    public enum Orientation { Horizontal, Vertical }

    public enum ToolButtonStyle { ToolButtonTextUnderIcon }

    public enum ToolBarArea { TopToolBarArea }

    public enum CursorShape { ArrowCursor, BlankCursor }

    public enum AspectRatioMode { IgnoreAspectRatio }

    public enum TransformationMode { SmoothTransformation }

    public enum AlignmentFlag { AlignCenter, AlignVCenter }

    public enum MouseButton { NoButton, LeftButton, RightButton }

    public static class MouseButtons extends QFlags<MouseButton>
    {
        public MouseButtons(MouseButton... buttons)
        {
            super(buttons);
        }
    }

    public enum KeyboardModifier { NoModifier, ShiftModifier, ControlModifier, AltModifier }

    public static class KeyboardModifiers extends QFlags<KeyboardModifier>
    {
        public KeyboardModifiers(KeyboardModifier... modifiers)
        {
            super(modifiers);
        }
    }

    public enum Key
    {
        Key_Escape(0x01000000), Key_Up(0x01000013), Key_Down(0x01000015), Key_PageUp(0x01000016),
        Key_PageDown(0x01000017), Key_F(0x46);

        private final int value;

        Key(int value)
        {
            this.value = value;
        }

        public int value()
        {
            return value;
        }
    }
}
