/*
 * Lists the chosen child elements of the selected element in a two-column table and edits that
 * list directly in the DOM. The page calls update with each selection, and update rebuilds the
 * table from the element's children, storing each child node on its row. The Add and Remove
 * listeners change the DOM and then call update again, so the table always mirrors the element's
 * current children. The element field is the state they share: it is null whenever the selection's
 * name is not tagNames[0], and both actions then do nothing.
 */
package com.ibm.etools.jsf.extended.attrview.pairs;

import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.jsf.extended.internal.nls.Messages;
import com.ibm.etools.webedit.common.attrview.pairs.HTMLPair;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Navigation table of a tag's parameters: the tagNames[1] children of the selected tagNames[0]
 * element, with Name and Value fields and Add and Remove buttons.
 */
public class CommandExRowEditNavigationPair extends HTMLPair {

    /**
     * Only two entries are read: [0] names the element whose children are listed, and [1] names
     * the children shown as rows and created by Add.
     */
    private final String[] tagNames;
    private final Table table;
    private final Text nameText;
    private final Text valueText;
    /**
     * Set only by update: the selected element when its name equals tagNames[0], otherwise null.
     */
    private Element element = null;

    /**
     * Builds the table first, then the Name and Value fields, then the Add and Remove buttons, all
     * in the inherited container; widget lookups that rely on creation order see them in that
     * order.
     */
    public CommandExRowEditNavigationPair(JsfPage page, Composite parent, String[] tagNames) {
        super(parent);
        this.tagNames = tagNames;

        table = new Table(container, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
        table.setHeaderVisible(true);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridData.horizontalSpan = 2;
        gridData.heightHint = 80;
        table.setLayoutData(gridData);
        // The column order fixes the text indexes that update fills: 0 holds the name and 1 holds
        // the value.
        new TableColumn(table, SWT.NONE).setText(Messages.CommandExRowEditNavigationPair_Name);
        new TableColumn(table, SWT.NONE).setText(Messages.CommandExRowEditNavigationPair_Value);

        nameText = createField(Messages.CommandExRowEditNavigationPair_Name);
        valueText = createField(Messages.CommandExRowEditNavigationPair_Value);

        Button addButton = new Button(container, SWT.PUSH);
        addButton.setText(Messages.CommandExRowEditNavigationPair_Add);
        addButton.addListener(SWT.Selection, e -> add());
        Button removeButton = new Button(container, SWT.PUSH);
        removeButton.setText(Messages.CommandExRowEditNavigationPair_Remove);
        removeButton.addListener(SWT.Selection, e -> remove());
    }

    /**
     * Adds a label, with a colon appended, and a horizontally filling text field. The field is
     * read only when Add is pressed and is never bound to an attribute.
     */
    private Text createField(String label) {
        new Label(container, SWT.NONE).setText(label + ":"); //$NON-NLS-1$
        Text text = new Text(container, SWT.BORDER);
        text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        return text;
    }

    public void update(Element selected) {
        // Any other selection clears element, and the table is emptied below, so Add and Remove
        // have nothing to act on.
        element = selected.getNodeName().equals(tagNames[0]) ? selected : null;
        table.removeAll();
        if (element == null) {
            return;
        }
        // Scans only direct children, in document order, and skips text nodes and other names;
        // nested params are not listed.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeName().equals(tagNames[1])) {
                TableItem item = new TableItem(table, SWT.NONE);
                // DOM getAttribute gives an empty string for an absent attribute, so a param
                // without a name or value shows a blank cell rather than failing.
                item.setText(new String[] { ((Element) child).getAttribute("name"), ((Element) child).getAttribute("value") }); //$NON-NLS-1$ //$NON-NLS-2$
                // The row keeps its own node so Remove can delete exactly that child, even when
                // two params have the same name and value.
                item.setData(child);
            }
        }
        // Packs only after all rows exist, so each column fits its widest text.
        for (TableColumn column : table.getColumns()) {
            column.pack();
        }
    }

    /**
     * Needs a matched element and a non-empty name; an empty value is accepted and is written as
     * value="". The new child is appended after the last child. For example, with a="1" present,
     * adding b and 2 gives the rows a then b.
     */
    private void add() {
        if (element == null || nameText.getText().length() == 0) {
            return;
        }
        Element param = element.getOwnerDocument().createElement(tagNames[1]);
        param.setAttribute("name", nameText.getText()); //$NON-NLS-1$
        param.setAttribute("value", valueText.getText()); //$NON-NLS-1$
        element.appendChild(param);
        // Rebuilding recreates every row, so any table selection is lost after Add.
        update(element);
    }

    /**
     * With no row selected the index is -1 and nothing happens. This is also the case whenever
     * element is null, because update has then emptied the table.
     */
    private void remove() {
        int index = table.getSelectionIndex();
        if (index < 0) {
            return;
        }
        // Deletes the node stored on the row instead of searching by index or name. For example,
        // selecting row 0 of the rows a and b removes a, and b moves to row 0.
        element.removeChild((Node) table.getItem(index).getData());
        update(element);
    }
}
