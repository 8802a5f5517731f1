// Stand-in for the web page editor's JSF widget helpers.
package com.ibm.etools.jsf.attrview;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class JsfWidgetUtil {

    public static Label createBufferedLabel(Object factory, Composite parent, String text) {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);
        return label;
    }
}
