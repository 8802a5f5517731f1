// Example host, a stand-in for the web page editor: starts the plug-in in Equinox and, as its
// plugin.xml registers, draws the tags of a page or (--edit) opens a tag's attribute page.
package host;

import com.ibm.etools.jsf.attrview.pages.JsfPage;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.webedit.vct.Context;

import java.io.File;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DesignHost {

    private final Framework framework;
    private final Bundle bundle;
    private final Element registrations;

    /** Starts the framework and the plug-in, and reads its plugin.xml. */
    public DesignHost() throws Exception {
        Map<String, String> config = new HashMap<String, String>();
        config.put(Constants.FRAMEWORK_STORAGE, new File("target/osgi").getAbsolutePath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "*");
        config.put("osgi.parentClassloader", "fwk");
        framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
        framework.start();
        bundle = framework.getBundleContext().installBundle("reference:file:" + new File("target/classes").getAbsolutePath());
        bundle.start();
        registrations = parse(new InputSource(bundle.getEntry("plugin.xml").toString())).getDocumentElement();
    }

    public static Document parse(InputSource page) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(page);
    }

    public static String print(Document page) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(page), new StreamResult(out));
        return out.toString();
    }

    private Object create(Element registration) throws Exception {
        return bundle.loadClass(registration.getAttribute("class")).getDeclaredConstructor().newInstance();
    }

    /** Replaces each registered tag of the page by the visual that its visualizer puts. */
    public void visualize(Document page) throws Exception {
        NodeList visualizers = registrations.getElementsByTagName("visualizer");
        for (int i = 0; i < visualizers.getLength(); i++) {
            Element registration = (Element) visualizers.item(i);
            NodeList tags = page.getElementsByTagName(registration.getAttribute("tag"));
            for (int j = tags.getLength() - 1; j >= 0; j--) {
                ((VisualizerBase) create(registration)).doStart(new Context((Element) tags.item(j)));
            }
        }
    }

    /** Opens the attribute page of the first tag of the page that has one, with that tag selected. */
    public JsfPage edit(Document page, Composite parent) throws Exception {
        NodeList pages = registrations.getElementsByTagName("attributePage");
        for (int i = 0; i < pages.getLength(); i++) {
            Element registration = (Element) pages.item(i);
            Element tag = (Element) page.getElementsByTagName(registration.getAttribute("tag")).item(0);
            if (tag != null) {
                JsfPage attributePage = (JsfPage) create(registration);
                attributePage.createControl(parent);
                attributePage.select(tag);
                return attributePage;
            }
        }
        throw new IllegalArgumentException("The page has no tag with an attribute page");
    }

    public void stop() throws Exception {
        framework.stop();
        framework.waitForStop(0);
    }

    public static void main(String[] args) throws Exception {
        Document page = parse(new InputSource(new File(args[args.length - 1]).toURI().toString()));
        DesignHost host = new DesignHost();
        try {
            if (args[0].equals("--edit")) {
                Display display = new Display();
                Shell shell = new Shell(display);
                shell.setLayout(new FillLayout());
                host.edit(page, shell);
                shell.pack();
                shell.open();
                while (!shell.isDisposed()) {
                    if (!display.readAndDispatch()) {
                        display.sleep();
                    }
                }
                display.dispose();
            } else {
                host.visualize(page);
            }
            System.out.println(print(page));
        } finally {
            host.stop();
        }
    }
}
