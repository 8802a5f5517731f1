/*
 * Runs the plug-in's visualizers and attribute pages through one DesignHost, which is started
 * before the first test and stopped after the last, so all tests share one framework and bundle.
 * The drawing tests parse a body fragment, let the host replace each registered tag in place, and
 * compare the printed page with HTML built from the Messages fields, so they do not depend on the
 * translated texts. The editing tests build a tag's attribute page in a Shell, find widgets by
 * type in creation order, type into them or fire button events, and then check the printed page.
 */
package com.ibm.etools.jsf.extended;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.jsf.extended.internal.nls.Messages;

import host.DesignHost;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** The jobs as the example host runs them: the plug-in started and plugin.xml read. */
public class ExtendedPluginTest {

    /**
     * Shared by every test; set in start and stopped in stop.
     */
    private static DesignHost host;

    @BeforeClass
    public static void start() throws Exception {
        host = new DesignHost();
    }

    @AfterClass
    public static void stop() throws Exception {
        host.stop();
    }

    /**
     * Wraps the tags in one body root so a fragment with several sibling tags parses as a single
     * document.
     */
    private static Document page(String tags) throws Exception {
        return DesignHost.parse(new InputSource(new StringReader("<body>" + tags + "</body>")));
    }

    /**
     * Visualizing changes the document in place, so printing the same document shows the visuals
     * in place of the tags.
     */
    private static String draw(String tags) throws Exception {
        Document page = page(tags);
        host.visualize(page);
        return DesignHost.print(page);
    }

    @Test
    public void drawsEachTag() throws Exception {
        // The expected IMG src is the absolute path of the icon under target/classes, so this test
        // needs the build to have copied the icons there.
        File icon = new File("target/classes/icons/VCT-Typeahead.gif").getAbsoluteFile();
        assertTrue(icon.exists());
        // Each visual stands where its tag stood, so the expected parts follow the tags' order.
        // The expressions #{pc.filter} and #{pc.file} are expected as {filter} and {file}, and the
        // flag values true, TRUE and True all count as set.
        assertEquals("<body><SPAN class=\"s\">" + Messages.OutputStatisticsVisualizer_Paging + " " + Messages.OutputStatisticsVisualizer_Total + " "
                + NLS.bind(Messages.OutputStatisticsVisualizer_Filtered, "{filter}") + "</SPAN>"
                + "<INPUT type=\"radio\"/>"
                + "<SPAN dir=\"rtl\" style=\"display:inline-block;white-space:nowrap;\"><INPUT size=\"20\" style=\"color: #808080\" type=\"text\" value=\"{file}\"/>"
                + "<INPUT type=\"button\" value=\"" + Messages.FileuploadVisualizer_Browse + "\"/></SPAN>"
                + "<IMG src=\"" + icon + "\"/>"
                + "<DIV align=\"center\"><DIV style=\"width:50%;\">Part</DIV></DIV>"
                + "<SPAN>Edit</SPAN></body>",
                draw("<hx:outputStatistics paging=\"true\" total=\"TRUE\" filtered=\"#{pc.filter}\" styleClass=\"s\"/>"
                        + "<hx:inputRowSelect selectOne=\"True\"/><hx:fileupload value=\"#{pc.file}\" size=\"20\" dir=\"rtl\"/>"
                        + "<hx:inputHelperTypeahead/><hx:outputSeparator label=\"Part\" width=\"50%\"/>"
                        + "<hx:commandExRowEdit>Edit</hx:commandExRowEdit>"));
    }

    @Test
    public void separatorIsAnHrWithoutLabelAndADivWithOne() throws Exception {
        // An empty label is expected to give an HR and the label L to give a DIV. noshade="" still
        // yields noshade="NOSHADE", so an empty value counts as set for that attribute.
        assertEquals("<body><HR class=\"c\" noshade=\"NOSHADE\" size=\"3\" style=\"x\"/>"
                + "<DIV align=\"left\" dir=\"rtl\"><DIV style=\"height:2;background-color:red;\">L</DIV></DIV></body>",
                draw("<hx:outputSeparator label=\"\" height=\"3\" noshade=\"\" styleClass=\"c\" style=\"x\"/>"
                        + "<hx:outputSeparator label=\"L\" align=\"left\" height=\"2\" color=\"red\" noshade=\"x\" dir=\"rtl\"/>"));
    }

    @Test
    public void emptyAttributesDifferFromAbsentOnes() throws Exception {
        // Empty styleClass and style are expected to stay as empty class and style attributes on
        // the SPAN, and paging="false" still shows the paging text. selectOne="" and a missing
        // selectOne both give a checkbox.
        assertEquals("<body><SPAN class=\"\" style=\"\">" + Messages.OutputStatisticsVisualizer_Paging + "</SPAN>"
                + "<INPUT type=\"checkbox\"/><INPUT type=\"checkbox\"/>"
                + "<SPAN style=\"display:inline-block;white-space:nowrap;\"><INPUT style=\"color: #808080\" type=\"text\" value=\"\"/>"
                + "<INPUT type=\"button\" value=\"" + Messages.FileuploadVisualizer_Browse + "\"/></SPAN></body>",
                draw("<hx:outputStatistics styleClass=\"\" style=\"\" paging=\"false\"/><hx:inputRowSelect selectOne=\"\"/><hx:inputRowSelect/>"
                        + "<hx:fileupload value=\"\" style=\"\" styleClass=\"\"/>"));
    }

    @Test
    public void statisticsShowTheStatusTextOrTheFlags() throws Exception {
        // A statusText expression is expected to replace the flag texts with {status}. A blank
        // statusText falls back to the flags, and filtered="" binds an empty argument whose
        // surrounding space is trimmed.
        assertEquals("<body><SPAN>{status}</SPAN><SPAN>" + Messages.OutputStatisticsVisualizer_Selected + " " + Messages.OutputStatisticsVisualizer_Shown
                + " " + NLS.bind(Messages.OutputStatisticsVisualizer_Filtered, "").trim() + "</SPAN></body>",
                draw("<hx:outputStatistics statusText=\"#{pc.status}\" paging=\"true\"/>"
                        + "<hx:outputStatistics statusText=\" \" selected=\"true\" shown=\"True\" filtered=\"\"/>"));
    }

    /**
     * Walks depth-first, adding a parent before its children and following getChildren order, so
     * the indexes track the order in which widgets were created. The tests index into this list,
     * so adding a widget to a page shifts the indexes they use.
     */
    private static <T> List<T> find(Composite parent, Class<T> type, List<T> found) {
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Composite) {
                find((Composite) child, type, found);
            }
        }
        return found;
    }

    /**
     * The shell is never opened; the host builds the attribute page into it and selects the first
     * tag that has a page.
     */
    private static Shell open(Document page) throws Exception {
        Shell shell = new Shell(Display.getDefault());
        host.edit(page, shell);
        return shell;
    }

    @Test
    public void attributePageSetsTheButtonAndLayerAttributes() throws Exception {
        Document page = page("<hx:commandExRowEdit style=\"old\"/>");
        Shell shell = open(page);
        List<Text> texts = find(shell, Text.class, new ArrayList<Text>());
        // The expected output shows Text 0 editing id, Text 1 editing style and Text 3 editing
        // editStyle; Text 2 is left unchanged.
        assertEquals("old", texts.get(1).getText());
        texts.get(0).setText("row");
        texts.get(1).setText("color:red");
        texts.get(3).setText("top");
        shell.dispose();
        // Typing into the fields is expected to write the attributes onto the element at once, so
        // they already appear in the page printed after the shell is disposed.
        assertEquals("<body><hx:commandExRowEdit editStyle=\"top\" id=\"row\" style=\"color:red\"/></body>", DesignHost.print(page));
    }

    @Test
    public void navigationTableAddsAndRemovesParameters() throws Exception {
        // Builds a commandExRowEdit element that already holds one param, a with value 1, so the
        // table starts with one row.
        Document page = page("<hx:commandExRowEdit><f:param name=\"a\" value=\"1\"/></hx:commandExRowEdit>");
        Shell shell = open(page);
        List<Text> texts = find(shell, Text.class, new ArrayList<Text>());
        List<Button> buttons = find(shell, Button.class, new ArrayList<Button>());
        Table table = find(shell, Table.class, new ArrayList<Table>()).get(0);
        assertEquals("a", table.getItem(0).getText(0));
        // Texts 5 and 6 are expected to be the pair's Name and Value fields, after the page's
        // other fields; buttons 0 and 1 are Add and Remove.
        texts.get(5).setText("b");
        texts.get(6).setText("2");
        buttons.get(0).notifyListeners(SWT.Selection, null);
        // After Add the rows are a then b; removing row 0 deletes a, leaving b at row 0 with 2 in
        // column 1.
        table.setSelection(0);
        buttons.get(1).notifyListeners(SWT.Selection, null);
        assertEquals("2", table.getItem(0).getText(1));
        shell.dispose();
        assertEquals("<body><hx:commandExRowEdit><f:param name=\"b\" value=\"2\"/></hx:commandExRowEdit></body>", DesignHost.print(page));
    }
}
