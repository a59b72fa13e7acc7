/*
 * Plain holder for a work type with an id and a name. TaskLoader writes only the name and fills
 * the id when it reads rows back.
 */
package it.melvevex.unixcantieri.task.data;

/**
 * Plain holder for a work type. id stays 0 until setId is called.
 */
public class Task {
    private int id;
    private String name;

    public Task() {
    }

    public Task(String name) {
        this.name = name;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
}
