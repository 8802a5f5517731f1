/*
 * Previews a separator tag in one of two shapes. With a non-empty label, it builds an outer DIV
 * aligned by align (center by default), whose inner DIV shows the label and carries width, height
 * and color as CSS. Without a label, it builds an HR that takes those values as plain HTML
 * attributes. In both cases, class comes from styleClass, and the source element's style and dir
 * are copied last.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.support.JsfTag;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.jsf.support.visualization.VisualizerUtil;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SeparatorVisualizer extends VisualizerBase {

    public VisualizerReturnCode doStart(Context context) throws IOException {
        if (context == null) {
            throw new NullPointerException();
        }
        Document doc = context.getDocument();
        Element sepNode = null;
        JsfTag tag = getTag(context);
        String width = tag.getAttribute("width"); //$NON-NLS-1$
        String height = tag.getAttribute("height"); //$NON-NLS-1$
        String color = tag.getAttribute("color"); //$NON-NLS-1$
        String alignment = tag.getAttribute("align"); //$NON-NLS-1$
        String noShade = tag.getAttribute("noshade"); //$NON-NLS-1$
        String separatorClass = tag.getAttribute("styleClass"); //$NON-NLS-1$
        String label = tag.getAttribute("label"); //$NON-NLS-1$
        // An empty label counts as absent and yields the HR form.
        if(label != null && label.length() > 0) {
          sepNode = doc.createElement("DIV");
          if (alignment != null) {
              sepNode.setAttribute("align", alignment); //$NON-NLS-1$
          } else {
              sepNode.setAttribute("align", "center"); //$NON-NLS-1$ //$NON-NLS-2$
          }        
          Element divNode = doc.createElement("DIV");
          sepNode.appendChild(divNode);  
          divNode.appendChild(doc.createTextNode(label));
          
          // For example, width 50%, height 2px and color red give
          // width:50%;height:2px;background-color:red; on the inner DIV. noshade is not used in
          // this form.
          StringBuffer divStyle = new StringBuffer();
          if (width != null) {
            divStyle.append("width:").append(width).append(";"); //$NON-NLS-1$ //$NON-NLS-2$
          }
          if (height != null) {
            divStyle.append("height:").append(height).append(";"); //$NON-NLS-1$ //$NON-NLS-2$
          }
          if (color != null) {
            divStyle.append("background-color:").append(color).append(";"); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // With none of the three set, the inner DIV gets no style attribute. An attribute that
          // is present but empty still writes its property with no value, such as width:;.
          if(divStyle.length() > 0) {
            divNode.setAttribute("style", divStyle.toString());
          }
        }
        else {
        
          sepNode = doc.createElement("HR");
          if (width != null) {
            sepNode.setAttribute("width", width); //$NON-NLS-1$
          }
          if (height != null) {
            // HR has no height attribute, so height maps onto size.
            sepNode.setAttribute("size", height); //$NON-NLS-1$
          }
          if (color != null) {
            sepNode.setAttribute("color", color); //$NON-NLS-1$
          }
          if (alignment != null) {
            sepNode.setAttribute("align", alignment); //$NON-NLS-1$
          }
          if (noShade != null) {
            // The HR gets noshade whenever the attribute exists, whatever its value, including
            // false.
            sepNode.setAttribute("noshade", "NOSHADE"); //$NON-NLS-1$ //$NON-NLS-2$
          }
        }
        Node workingNode = context.getSelf();
        if(separatorClass != null) {
          sepNode.setAttribute("class", separatorClass);
        }
        // The copy runs after class is set, on whichever outer element was built, so the source
        // style lands on the outer DIV or the HR.
        VisualizerUtil.appendAttributes(sepNode, new String[]{"style", "dir"}, workingNode.getAttributes());
        context.putVisual(sepNode);
        return VisualizerReturnCode.OK;
    }

}
