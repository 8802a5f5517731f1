/*
 * Builds the attribute-view page for the extended commandExRowEdit tag. The left area holds the id
 * field and two groups of style and class fields, one for the button and one for the edit layer.
 * The right area spans two columns and holds a navigation pair that also covers core param tags.
 * create() must run the two column builders before the alignWidth calls, because those calls read
 * pair fields that stay null until createIdColumn fills them. Edits come back through
 * fireValueChange, which forwards the attribute name and value for this tag to launchCommand.
 */
package com.ibm.etools.jsf.extended.attrview.pages;

import com.ibm.etools.attrview.sdk.AVData;
import com.ibm.etools.attrview.utils.WidgetUtil;
import com.ibm.etools.jsf.attrview.JsfWidgetUtil;
import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.jsf.attrview.pairs.ClassPair;
import com.ibm.etools.jsf.attrview.pairs.IdPair;
import com.ibm.etools.jsf.attrview.pairs.StylePair;
import com.ibm.etools.jsf.extended.attrview.pairs.CommandExRowEditNavigationPair;
import com.ibm.etools.jsf.extended.internal.nls.Messages;
import com.ibm.etools.webedit.common.attrview.data.AttributeData;
import com.ibm.etools.webedit.common.attrview.pairs.HTMLPair;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CommandExRowEditPage extends JsfPage {

    private static final String LBL_ID = Messages.CommandExRowEditPage_Id_1;
    private static final String LBL_BUTTON = Messages.CommandExRowEditPage_Button_2;
    private static final String LBL_LAYER = Messages.CommandExRowEditPage_Style_3;

    private Composite container = null;

    private IdPair idPair = null;
    private ClassPair classPair = null;
    private StylePair stylePair = null;
    private ClassPair editClassPair = null;
    private StylePair editStylePair = null;

    private CommandExRowEditNavigationPair tablePair = null;

public CommandExRowEditPage() {
    super("");
    // The same prefixed name is passed to every id, style and class pair, so they all read and
    // write attributes of this one tag.
    tagName = new StringBuffer(EXTENDED_PREFIX).append("commandExRowEdit").toString();
}

protected void create() {
    container = createPageContainer(3);

    Composite idBackground = createAreaComposite(container, 7);
    Composite tableBackground = createAreaComposite(container, SWT.NONE);
    GridData gridData = (GridData) tableBackground.getLayoutData();
    // Makes the navigation area occupy two cells of the container's grid, beside the id area.
    gridData.horizontalSpan = 2;
    tableBackground.setLayoutData(gridData);

    createIdColumn(idBackground);
    createTableColumn(tableBackground);

    // The button fields and the edit-layer fields are passed to alignWidth as separate groups, so
    // each group is matched only within itself.
    alignWidth(new HTMLPair[] {classPair, stylePair});
    alignWidth(new HTMLPair[] {editClassPair, editStylePair});
}

private void createIdColumn(Composite parent) {
    idPair = new IdPair(this, new String[] { tagName }, parent);

    WidgetUtil.createSeparator(getWidgetFactory(), parent);

    Composite twoCols = createAreaComposite(parent, 2, 7, false);

    JsfWidgetUtil.createBufferedLabel(getWidgetFactory(), twoCols, LBL_BUTTON);

    stylePair = new StylePair(this, new String[] { tagName }, "style", twoCols, Messages.CommandExRowEditPage_0); //$NON-NLS-1$

    // The empty label fills the cell before the class pair, so the class field sits in the second
    // column under the style field instead of under the group label.
    new Label(twoCols, SWT.NONE);
    classPair = new ClassPair(this, new String[] { tagName }, "styleClass", twoCols); //$NON-NLS-1$

    Label sep = WidgetUtil.createSeparator(getWidgetFactory(), twoCols);
    GridData gd = (GridData) sep.getLayoutData();
    // Spanning both columns lets the separator run across the label cell and the field cell.
    gd.horizontalSpan = 2;
    sep.setLayoutData(gd);

    JsfWidgetUtil.createBufferedLabel(getWidgetFactory(), twoCols, LBL_LAYER);

    editStylePair = new StylePair(this, new String[] { tagName }, "editStyle", twoCols, Messages.CommandExRowEditPage_1); //$NON-NLS-1$

    new Label(twoCols, SWT.NONE);
    editClassPair = new ClassPair(this, new String[] { tagName }, "editStyleClass", twoCols, Messages.CommandExRowEditPage_2); //$NON-NLS-1$

    resetPairContainer(idPair, 1, 3);
    resetPairContainer(classPair, 0, 1);
    resetPairContainer(stylePair, 0, 1);
    resetPairContainer(editClassPair, 0, 1);
    resetPairContainer(editStylePair, 0, 1);

    addPairComponent(idPair);
    addPairComponent(classPair);
    addPairComponent(stylePair);
    addPairComponent(editClassPair);
    addPairComponent(editStylePair);
}

private void createTableColumn(Composite parent) {
    // The navigation pair gets both the row-edit tag name and the core param tag name, so it can
    // address elements of either tag.
    String[] tagNames = new String[] {
        new StringBuffer(EXTENDED_PREFIX).append("commandExRowEdit").toString(), //$NON-NLS-1$
        new StringBuffer(CORE_PREFIX).append("param").toString() //$NON-NLS-1$
    };
    tablePair = new CommandExRowEditNavigationPair(this, parent, tagNames);
    addPairComponent(tablePair);
}

public void dispose() {
    // Only idPair and tablePair are disposed here, before the superclass dispose runs.
    dispose(idPair);
    dispose(tablePair);

    super.dispose();
}

public void fireValueChange(AVData data) {
    // The cast assumes each value change arrives as AttributeData; any other AVData type raises
    // ClassCastException. The page's tag name, not the data, selects which tag launchCommand
    // updates.
    launchCommand(tagName, ((AttributeData) data).getAttributeName(), data.getValue());
}
}
