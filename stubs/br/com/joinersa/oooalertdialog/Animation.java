// Stand-in for OoOAlertDialog's Animation (br.com.joinersa:oooalertdialog), not served by Maven Central.
package br.com.joinersa.oooalertdialog;

public enum Animation {
    POP
}
