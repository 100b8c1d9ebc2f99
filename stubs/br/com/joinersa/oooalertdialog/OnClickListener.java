// Stand-in for OoOAlertDialog's OnClickListener (br.com.joinersa:oooalertdialog), not served by Maven Central.
package br.com.joinersa.oooalertdialog;

public interface OnClickListener {
    void onClick();
}
