// Stand-in for Qt Jambi 4, which no registry serves: a font dialog that reads "Family, size" from the console; an
// empty or unreadable answer keeps the font given.
package com.trolltech.qt.gui;

import com.trolltech.qt.QFlags;

public class QFontDialog extends QDialog
{
    public enum FontDialogOption { DontUseNativeDialog }

    public static class FontDialogOptions extends QFlags<FontDialogOption>
    {
        public FontDialogOptions(FontDialogOption... options)
        {
            super(options);
        }
    }

    public static class Result
    {
        public final QFont font;
        public final boolean ok;

        Result(QFont font, boolean ok)
        {
            this.font = font;
            this.ok = ok;
        }
    }

    public static Result getFont(QFont initial, QWidget parent, String caption, FontDialogOptions options)
    {
        String answer = ask(caption + " [" + initial.family() + ", " + initial.pointSize() + "]");
        if (!answer.matches("[^,]+,\\s*\\d+"))
            return new Result(initial, false);
        String[] parts = answer.split(",");
        return new Result(new QFont(parts[0].trim(), Integer.parseInt(parts[1].trim())), true);
    }
}
