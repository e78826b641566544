/*
 * Holds one record of u_id, created, stitle, cg_sco, thumb, stype and stype_desc, all stored as
 * Strings with plain getters and setters.
 */
package com.altenix.jiazhou.entity;

public class ScoreInfo {

    private String u_id;
    private String created;
    private String stitle;
    /**
     * This is text, so totals need parsing first: Integer.parseInt("-5") gives -5, while a value
     * such as "2.5" throws NumberFormatException.
     */
    private String cg_sco;
    private String thumb;
    /**
     * stype and stype_desc are set separately; nothing here derives the description from the type.
     */
    private String stype;
    private String stype_desc;

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStitle() {
        return stitle;
    }

    public void setStitle(String stitle) {
        this.stitle = stitle;
    }

    public String getCg_sco() {
        return cg_sco;
    }

    public void setCg_sco(String cg_sco) {
        this.cg_sco = cg_sco;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getStype_desc() {
        return stype_desc;
    }

    public void setStype_desc(String stype_desc) {
        this.stype_desc = stype_desc;
    }
}
