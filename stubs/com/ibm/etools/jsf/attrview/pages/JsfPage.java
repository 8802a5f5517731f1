// Stand-in for the web page editor's attribute view page of a JSF tag, on plain SWT.
package com.ibm.etools.jsf.attrview.pages;

import com.ibm.etools.attrview.sdk.AVData;
import com.ibm.etools.webedit.common.attrview.pairs.HTMLPair;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.w3c.dom.Element;

public class JsfPage {

    public static final String EXTENDED_PREFIX = "hx:"; //$NON-NLS-1$
    public static final String CORE_PREFIX = "f:"; //$NON-NLS-1$

    protected String tagName;
    private final List<HTMLPair> pairs = new ArrayList<HTMLPair>();
    private Composite parent;
    private Composite pageContainer;
    private Element selection;

    protected JsfPage(String title) {
    }

    public void createControl(Composite parent) {
        this.parent = parent;
        create();
    }

    protected void create() {
    }

    /** Selects the tag's element and shows it in every pair. */
    public void select(Element element) {
        selection = element;
        for (HTMLPair pair : pairs) {
            pair.update(element);
        }
    }

    protected Composite createPageContainer(int numColumns) {
        return pageContainer = createAreaComposite(parent, numColumns, 0, false);
    }

    protected Composite createAreaComposite(Composite parent, int margin) {
        return createAreaComposite(parent, 1, margin, false);
    }

    protected Composite createAreaComposite(Composite parent, int numColumns, int margin, boolean equalWidth) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(numColumns, equalWidth);
        layout.marginWidth = margin;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        return composite;
    }

    protected void resetPairContainer(HTMLPair pair, int margin, int span) {
        ((GridLayout) pair.getContainer().getLayout()).marginWidth = margin;
        ((GridData) pair.getContainer().getLayoutData()).horizontalSpan = span;
    }

    /** Gives the pairs' labels the width of the widest. */
    protected void alignWidth(HTMLPair[] alignedPairs) {
        int width = 0;
        for (HTMLPair pair : alignedPairs) {
            width = Math.max(width, pair.getLabel().computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
        }
        for (HTMLPair pair : alignedPairs) {
            GridData data = new GridData();
            data.widthHint = width;
            pair.getLabel().setLayoutData(data);
        }
    }

    protected void addPairComponent(HTMLPair pair) {
        pairs.add(pair);
    }

    /** The stand-in makes plain SWT widgets and needs no factory. */
    protected Object getWidgetFactory() {
        return null;
    }

    protected void dispose(HTMLPair pair) {
        if (pair != null) {
            pairs.remove(pair);
            pair.dispose();
        }
    }

    public void dispose() {
        pageContainer.dispose();
    }

    public void fireValueChange(AVData data) {
    }

    /** Sets the attribute on the selected element when its name is tag, and removes it when the value is empty. */
    protected void launchCommand(String tag, String attribute, String value) {
        if (!selection.getNodeName().equals(tag)) {
            return;
        }
        if (value == null || value.length() == 0) {
            selection.removeAttribute(attribute);
        } else {
            selection.setAttribute(attribute, value);
        }
    }
}
