// Stand-in for Qt Jambi 4, which no registry serves: a dialog; done() hides it and emits accepted or rejected.
// Standing in for the person, dialogs ask on the console, one line from standard input at each question.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class QDialog extends QWidget
{
    public enum DialogCode
    {
        Rejected, Accepted;

        public int value()
        {
            return ordinal();
        }
    }

    public Signal0 accepted = new Signal0();
    public Signal0 rejected = new Signal0();
    private int result;

    public QDialog()
    {
        this(null);
    }

    public QDialog(QWidget parent)
    {
        super(parent);
        setWindowFlags(Qt.WindowType.Window);
    }

    public void accept()
    {
        done(DialogCode.Accepted.value());
    }

    public void reject()
    {
        done(DialogCode.Rejected.value());
    }

    public void done(int code)
    {
        result = code;
        hide();
        if (code == DialogCode.Accepted.value())
            accepted.emit();
        else
            rejected.emit();
    }

    public int result()
    {
        return result;
    }

    /** Prints the question and reads one line from the current standard input; "" at its end. */
    static String ask(String question)
    {
        System.out.println(question);
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            for (int c = System.in.read(); c != -1 && c != '\n'; c = System.in.read())
                line.write(c);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return line.toString(StandardCharsets.UTF_8).trim();
    }
}
