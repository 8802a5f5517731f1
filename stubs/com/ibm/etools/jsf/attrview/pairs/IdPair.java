// Stand-in for the web page editor's pair that edits a tag's id.
package com.ibm.etools.jsf.attrview.pairs;

import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.webedit.common.attrview.pairs.HTMLPair;

import org.eclipse.swt.widgets.Composite;

public class IdPair extends HTMLPair {

    public IdPair(JsfPage page, String[] tagNames, Composite parent) {
        super(page, tagNames, "id", parent, "Id:"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
