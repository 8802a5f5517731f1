// Stand-in for the web page editor's result of a visualizer.
package com.ibm.etools.webedit.vct;

public enum VisualizerReturnCode {
    OK
}
