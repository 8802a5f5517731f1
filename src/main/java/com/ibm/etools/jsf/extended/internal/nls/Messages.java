/*
 * Holds the plug-in's translatable strings. The static initializer has NLS fill each public static
 * String field from the properties bundle named by BUNDLE_NAME, matching field names to keys, so
 * every field is set as soon as the class is first used. The private constructor keeps the class
 * from being instantiated.
 */
package com.ibm.etools.jsf.extended.internal.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.ibm.etools.jsf.extended.internal.nls.messages"; //$NON-NLS-1$

    public static String OutputStatisticsVisualizer_Paging;
    public static String OutputStatisticsVisualizer_Selected;
    public static String OutputStatisticsVisualizer_Total;
    public static String OutputStatisticsVisualizer_Shown;
    public static String OutputStatisticsVisualizer_Filtered;
    public static String FileuploadVisualizer_Browse;
    public static String CommandExRowEditPage_Id_1;
    public static String CommandExRowEditPage_Button_2;
    public static String CommandExRowEditPage_Style_3;
    public static String CommandExRowEditPage_0;
    public static String CommandExRowEditPage_1;
    public static String CommandExRowEditPage_2;
    public static String CommandExRowEditNavigationPair_Name;
    public static String CommandExRowEditNavigationPair_Value;
    public static String CommandExRowEditNavigationPair_Add;
    /**
     * Each field name must match its key in the bundle; renaming a field without renaming its key
     * breaks the match.
     */
    public static String CommandExRowEditNavigationPair_Remove;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
