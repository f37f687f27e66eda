// Stand-in for Qt Jambi 4, which no registry serves: the application's names and version; no event loop runs.
package com.trolltech.qt.core;

public class QCoreApplication extends QObject
{
    private static QCoreApplication instance;
    private static String applicationName = "", applicationVersion = "", organizationName = "";

    protected static void setInstance(QCoreApplication app)
    {
        instance = app;
    }

    public static QCoreApplication instance()
    {
        return instance;
    }

    public static void setApplicationName(String name)
    {
        applicationName = name;
    }

    public static String applicationName()
    {
        return applicationName;
    }

    public static void setApplicationVersion(String version)
    {
        applicationVersion = version;
    }

    public static String applicationVersion()
    {
        return applicationVersion;
    }

    public static void setOrganizationName(String name)
    {
        organizationName = name;
    }

    public static String organizationName()
    {
        return organizationName;
    }

    public static String translate(String context, String source)
    {
        return source;
    }

    public static String translate(String context, String source, String comment)
    {
        return source;
    }

    /** No window system delivers events, so there is no loop to run. */
    public static int exec()
    {
        return 0;
    }

    /** With no loop running there is nothing to leave; the request is printed so it can be seen. */
    public static void exit()
    {
        System.out.println("Application exit requested");
    }
}
