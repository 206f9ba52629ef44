/*
 * One list row's label and a checked flag that can change after creation; the id argument is not
 * stored.
 */
package jp.co.brisatia.ocr_lib;

class ItemRow {

    private String label;
    private boolean checked;

    ItemRow(int id, String label, boolean isChecked){
        this.label = label;
        this.checked = isChecked;
    }

    public String getLabel(){
        return(this.label);
    }

    void setChecked(boolean checked){
        this.checked = checked;
    }

    boolean isChecked(){
        return(this.checked);
    }
}
