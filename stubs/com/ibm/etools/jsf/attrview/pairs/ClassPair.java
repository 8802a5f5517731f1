// Stand-in for the web page editor's pair that edits a style class attribute.
package com.ibm.etools.jsf.attrview.pairs;

import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.webedit.common.attrview.pairs.HTMLPair;

import org.eclipse.swt.widgets.Composite;

public class ClassPair extends HTMLPair {

    public ClassPair(JsfPage page, String[] tagNames, String attribute, Composite parent) {
        this(page, tagNames, attribute, parent, "Class:"); //$NON-NLS-1$
    }

    public ClassPair(JsfPage page, String[] tagNames, String attribute, Composite parent, String label) {
        super(page, tagNames, attribute, parent, label);
    }
}
