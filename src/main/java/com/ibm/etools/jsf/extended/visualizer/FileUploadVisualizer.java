/*
 * Renders a design-time preview of a file-upload tag as an inline, nowrap SPAN holding a text
 * field and a Browse button. The text field shows the tag's value, passed through
 * guessBestVisualizationForExpression, in gray, and it copies the source element's editing
 * attributes. The SPAN copies dir, takes class from styleClass and, when set, uses the tag's own
 * style.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.extended.internal.nls.Messages;
import com.ibm.etools.jsf.support.JsfTag;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.jsf.support.visualization.VisualizerUtil;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FileUploadVisualizer extends VisualizerBase {

  public VisualizerReturnCode doStart(Context context) throws IOException {
    if (context == null) {
      // Fails fast on a null context, before any document access.
      throw new NullPointerException();
    }
    Document doc = context.getDocument();
    Node workingNode = context.getSelf();
    JsfTag tag = getTag(context);

    Element spanNode = doc.createElement("SPAN");
    spanNode.setAttribute("style", "display:inline-block;white-space:nowrap;");
    VisualizerUtil.appendAttributes(spanNode, new String[] { "dir" },
                                    workingNode.getAttributes());

    Element inputNode = doc.createElement("INPUT");
    inputNode.setAttribute("type", "text");
    String value = tag.getAttribute("value");
    if (value != null) {
      value = VisualizerUtil.guessBestVisualizationForExpression(value);
      inputNode.setAttribute("value", value);
      // The gray style applies only when a value exists; with no value, the field gets no style
      // attribute at all.
      inputNode.setAttribute("style", "color: #808080");
    }
    VisualizerUtil.appendAttributes(inputNode, new String[] { "disabled", "readonly",
        "size", "cols", "rows", "maxlength", "tabindex", "accesskey", "title" },
                                    workingNode.getAttributes());
    Element buttonNode = doc.createElement("INPUT");
    buttonNode.setAttribute("type", "button");
    buttonNode.setAttribute("value", Messages.FileuploadVisualizer_Browse);
    spanNode.appendChild(inputNode);
    spanNode.appendChild(buttonNode);

    String style = tag.getAttribute("style");
    if (style != null && !style.equals("")) {
      // A non-empty style replaces the default inline-block and nowrap declaration rather than
      // adding to it.
      spanNode.setAttribute("style", style);
    }
    String styleClass = tag.getAttribute("styleClass");
    if (styleClass != null && !styleClass.equals("")) {
      spanNode.setAttribute("class", styleClass);
    }

    context.putVisual(spanNode);
    return VisualizerReturnCode.OK;
  }

}
