package it.melvevex.unixcantieri.cantierifasi.fase;

/**
 * Plain data holder for a site phase. The id stays 0 until setId is called.
 */
public class FaseCantiere {

	private int id;
	private String startDate;
	private String endDate;
	private String phase;

	public FaseCantiere() {
		super();
	}

	/**
	 * Leaves id at its default 0, so a phase built here has no row id yet.
	 */
	public FaseCantiere(String startDate, String endDate, String phase) {
		super();
		this.startDate = startDate;
		this.endDate = endDate;
		this.phase = phase;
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
	 * @param startDate
	 *            the start date to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the start date
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param endDate
	 *            the end date to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the end date
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param phase
	 *            the phase to set
	 */
	public void setPhase(String phase) {
		this.phase = phase;
	}

	/**
	 * @return the phase
	 */
	public String getPhase() {
		return phase;
	}

}
