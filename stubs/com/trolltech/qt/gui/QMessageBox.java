// Stand-in for Qt Jambi 4, which no registry serves: a message box that prints its title and text and, where it
// offers more than one button, reads the name of the button chosen (an empty answer takes the default button).
package com.trolltech.qt.gui;

import com.trolltech.qt.QFlags;

/**
 * Offers only five of Qt's standard buttons and only the Question icon; answers come from the
 * console, not from a window.
 */
public class QMessageBox extends QDialog
{
    public enum StandardButton
    {
        Ok(0x400), Save(0x800), Yes(0x4000), Cancel(0x400000), Discard(0x800000);

        private final int value;

        StandardButton(int value)
        {
            this.value = value;
        }

        public int value()
        {
            return value;
        }
    }

    public static class StandardButtons extends QFlags<StandardButton>
    {
        public StandardButtons(StandardButton... buttons)
        {
            super(buttons);
        }
    }

    public enum Icon { Question }

    private String text = "", informativeText = "";
    private StandardButtons buttons = new StandardButtons(StandardButton.Ok);
    private StandardButton defaultButton;
    private Icon icon;

    public QMessageBox(QWidget parent)
    {
        super(parent);
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setInformativeText(String text)
    {
        informativeText = text;
    }

    public void setStandardButtons(StandardButton... buttons)
    {
        this.buttons = new StandardButtons(buttons);
    }

    public void setDefaultButton(StandardButton button)
    {
        defaultButton = button;
    }

    /**
     * The icon is stored but never shown or read here, whereas Qt draws it in the box.
     */
    public void setIcon(Icon icon)
    {
        this.icon = icon;
    }

    /** Returns the value of the button chosen. */
    public int exec()
    {
        return ask(windowTitle(), text + " " + informativeText, buttons, defaultButton).value();
    }

    public static StandardButton critical(QWidget parent, String title, String text)
    {
        return ask(title, text, new StandardButtons(StandardButton.Ok), null);
    }

    public static StandardButton information(QWidget parent, String title, String text)
    {
        return ask(title, text, new StandardButtons(StandardButton.Ok), null);
    }

    public static void about(QWidget parent, String title, String text)
    {
        ask(title, text, new StandardButtons(StandardButton.Ok), null);
    }

    public static StandardButton question(QWidget parent, String title, String text, StandardButtons buttons)
    {
        return ask(title, text, buttons, null);
    }

    public static StandardButton warning(QWidget parent, String title, String text)
    {
        return ask(title, text, new StandardButtons(StandardButton.Ok), null);
    }

    public static StandardButton warning(QWidget parent, String title, String text, StandardButtons buttons,
            StandardButton defaultButton)
    {
        return ask(title, text, buttons, defaultButton);
    }

    private static StandardButton ask(String title, String text, StandardButtons buttons, StandardButton defaultButton)
    {
        StringBuilder offered = new StringBuilder();
        StandardButton first = null, chosen = null;
        for (StandardButton b : StandardButton.values())
            if (buttons.isSet(b)) {
                offered.append(first == null ? "" : "/").append(b.name());
                first = first == null ? b : first;
            }
        // With a single button, this prints and returns that button at once, unlike Qt, which
        // waits for the button to be pressed.
        if (!offered.toString().contains("/")) {
            System.out.println(title + ": " + text);
            return first;
        }
        String answer = ask(title + ": " + text + " [" + offered + "]");
        for (StandardButton b : StandardButton.values())
            if (buttons.isSet(b) && b.name().equalsIgnoreCase(answer))
                chosen = b;
        return chosen != null ? chosen : defaultButton != null ? defaultButton : first;
    }
}
