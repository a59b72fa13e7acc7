/*
 * Plain data holder for a site record: an integer id plus start date, end date and name, all kept
 * as strings.
 */
package it.melvevex.unixcantieri.cantieri.data;

public class Cantiere {
    private int id;
    private String startDate, endDate, name;

    public Cantiere() {
    }

    /**
     * The id is not set here and stays 0 until setId is called, for example with the row id
     * returned by an insert.
     */
    public Cantiere(String startDate, String endDate, String name){
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id=id;
    }
    public void setStartDate(String startDate) {
        this.startDate=startDate;
    }
    public String getStartDate() {
        return this.startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate=endDate;
    }
    public String getEndDate() {
        return this.endDate;
    }
    public void setName(String name) {
        this.name=name;
    }
    public String getName() {
        return this.name;
    }
}
