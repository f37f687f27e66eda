// Stand-in for Qt Jambi 4, which no registry serves: a web view that reads classpath: and file: pages, keeps its
// history and emits titleChanged with the page's <title>; nothing is rendered.
package com.trolltech.qt.webkit;

import com.trolltech.qt.core.QUrl;
import com.trolltech.qt.gui.QWidget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QWebView extends QWidget
{
    public Signal1<String> titleChanged = new Signal1<String>();
    private final List<QUrl> history = new ArrayList<QUrl>();
    private int current = -1;
    private String html = "", title = "";

    public QWebView(QWidget parent)
    {
        super(parent);
    }

    public void setUrl(QUrl url)
    {
        // Loads at once here; Qt loads in the background and emits titleChanged later.
        load(url);
    }

    public void load(QUrl url)
    {
        history.subList(current + 1, history.size()).clear();
        history.add(url);
        display(++current);
    }

    public void back()
    {
        if (current > 0)
            display(--current);
    }

    public void forward()
    {
        if (current < history.size() - 1)
            display(++current);
    }

    private void display(int index)
    {
        String url = history.get(index).toString();
        try (InputStream in = url.startsWith("classpath:")
                ? getClass().getClassLoader().getResourceAsStream(url.substring("classpath:".length()))
                : new URL(url).openStream()) {
            html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            html = "";
        }
        // Entities in the title stay undecoded here, unlike Qt.
        Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(html);
        String newTitle = m.find() ? m.group(1).trim() : "";
        if (!newTitle.equals(title)) {
            title = newTitle;
            titleChanged.emit(title);
        }
    }
}
