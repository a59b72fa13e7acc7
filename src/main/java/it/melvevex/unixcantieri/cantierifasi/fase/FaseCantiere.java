package it.melvevex.unixcantieri.cantierifasi.fase;

/**
 * Plain data holder for a site phase. The id stays 0 until setId is called.
 */
public class FaseCantiere {

	private int id;
	private String name;
	private String description;
	private String notes;

	public FaseCantiere() {
		super();
	}

	/**
	 * Leaves id at its default 0, so a phase built here has no row id yet.
	 */
	public FaseCantiere(String name, String description, String notes) {
		super();
		this.name = name;
		this.description = description;
		this.notes = notes;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

}
