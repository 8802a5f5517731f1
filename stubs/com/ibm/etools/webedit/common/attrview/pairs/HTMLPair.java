// Stand-in for the web page editor's attribute view pair: a labelled text field bound to one
// attribute of the selected tag, in a container of its own.
package com.ibm.etools.webedit.common.attrview.pairs;

import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.webedit.common.attrview.data.AttributeData;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Element;

public class HTMLPair {

    protected final Composite container;
    private String attribute;
    private Label label;
    private Text text;
    private boolean updating;

    protected HTMLPair(Composite parent) {
        container = new Composite(parent, SWT.NONE);
        container.setLayout(new GridLayout(2, false));
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
    }

    public HTMLPair(final JsfPage page, String[] tagNames, String attribute, Composite parent, String labelText) {
        this(parent);
        this.attribute = attribute;
        label = new Label(container, SWT.NONE);
        label.setText(labelText);
        text = new Text(container, SWT.BORDER);
        text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        text.addModifyListener(e -> {
            if (!updating) {
                page.fireValueChange(new AttributeData(attribute, text.getText()));
            }
        });
    }

    public Composite getContainer() {
        return container;
    }

    public Label getLabel() {
        return label;
    }

    /** Shows the attribute of the selected element. */
    public void update(Element element) {
        updating = true;
        text.setText(element.getAttribute(attribute));
        updating = false;
    }

    public void dispose() {
        container.dispose();
    }
}
