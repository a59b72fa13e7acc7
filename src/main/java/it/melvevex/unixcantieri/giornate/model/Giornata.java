package it.melvevex.unixcantieri.giornate.model;

import utils.ActivityUtils;

import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.task.data.Task;

import java.util.List;

/**
 * One work day on a site. The cost fields are boxed Doubles and stay null until they are set or
 * calculated.
 */
public class Giornata {
	private int id;
	private String data;
	private List<Worker> operai;
	private int ore;
	private Double costoGiornata, costoOrario, costoTotale;
	private Cantiere cantiere;
	private Task task;

	public Giornata() {
	}

	public Giornata(String data, List<Worker> operai, int ore, Double costoGiornata, Double costoOrario,
			Double costoTotale, Cantiere cantiere, Task task) {
		// The date goes through setData, so it is stored in storage format when it converts.
		// setDataRaw skips this step.
		setData(data);
		this.operai = operai;
		this.ore = ore;
		this.costoGiornata = costoGiornata;
		this.costoOrario = costoOrario;
		this.costoTotale = costoTotale;
		this.cantiere = cantiere;
		this.task = task;
	}

	// GETTERS & SETTERS
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCantiere(Cantiere cantiere) {
		this.cantiere = cantiere;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public void setCostoGiornata(Double costoGiornata) {
		this.costoGiornata = costoGiornata;
	}

	/**
	 * Imposta la data convertendola con ActivityUtils.toStorageFormat(); se la
	 * conversione non e' possibile la data viene salvata cosi' com'e'.
	 * 
	 * @param data
	 *            , parametro data
	 */
	public void setData(String data) {
		// Controllo formato data
		String tempData = ActivityUtils.toStorageFormat(data);
		if (tempData != null) { // Data convertita
			this.data = tempData;
		} else {
			this.data = data;
		}
	}

	public void setOperai(List<Worker> operai) {
		this.operai = operai;
	}

	/**
	 * Data convertita con ActivityUtils.toDisplayFormat(); se la conversione non
	 * e' possibile ritorna la data memorizzata.
	 * 
	 * @return data convertita per la visualizzazione
	 */
	public String getData() {
		// Controllo formato data
		// The stored value is used only when display conversion fails.
		String tempData = ActivityUtils.toDisplayFormat(data);
		if (tempData == null) { // Conversione non riuscita: data memorizzata
			tempData = data;
		}
		return tempData;
	}

	public void setOre(int ore) {
		this.ore = ore;
	}

	public void setCostoOrario(Double costoOrario) {
		this.costoOrario = costoOrario;
	}

	/**
	 * Imposta la data senza alcuna conversione
	 * 
	 * @param data
	 *            , stringa data nel formato di memorizzazione
	 */
	public void setDataRaw(String data) {
		this.data = data;
	}

	/**
	 * Data memorizzata, senza alcuna conversione
	 * 
	 * @return data nel formato di memorizzazione
	 */
	public String getDataRaw() {
		return data;
	}

	public void setCostoTotale(Double costoTotale) {
		this.costoTotale = costoTotale;
	}

	/**
	 * Ritorna solo il giorno: i primi 10 caratteri della data convertita con
	 * ActivityUtils.toDisplayFormat(); se la conversione non e' possibile ritorna
	 * la data memorizzata.
	 * 
	 * @return data del giorno
	 */
	public String getDataDay() {
		// Controllo formato data
		String tempData = ActivityUtils.toDisplayFormat(data);
		if (tempData == null) { // Conversione non riuscita: data memorizzata
			tempData = data;
		} else { // Data convertita: estraggo quella del giorno
			// The display format must be at least 10 characters long, or substring throws
			// StringIndexOutOfBoundsException.
			tempData = tempData.substring(0, 10);
		}

		return tempData;
	}

	public List<Worker> getOperai() {
		return operai;
	}

	public int getOre() {
		return ore;
	}

	public Double getCostoGiornata() {
		return costoGiornata;
	}

	/**
	 * Calcolo costo giornata: operai[list] (con relativi costogiornalieri) a parita'
	 * di giorno. VARIABILE CLASSE Giornata - costoGiornata
	 */
	public void calcolaCostoGiornata() {
		// With null or empty operai the cost is 0.0. Example: workers costing 80.0 and 120.0 give
		// 200.0.
		Double costoGiornata = 0.0;

		List<Worker> operai = getOperai(); // Lista parametrica degli operai

		// Operai non nulli
		if (operai != null && operai.size() > 0) {
			// Operai presenti
			// Calcolo del costo della giornata
			for (int i = 0; i < operai.size(); i++) {
				Worker operaio = operai.get(i); // Recupero dell'operaio da lista
				Double costoGiornaOper = operaio.getCost(); // Costo operatio parametrico
				costoGiornata += costoGiornaOper; // incremento di costo
			}
		}

		// This replaces any value set through setCostoGiornata.
		this.costoGiornata = costoGiornata;
	}

	public Double getCostoOrario() {
		return costoOrario;
	}

	/**
	 * Calcolo del costo orario: costoGiornata/numOre(8ore). VARIABILE DI CLASSE -
	 * costoOrario
	 */
	public void calcolaCostoOrario() {
		// Calcolo del costo giornata
		this.calcolaCostoGiornata();
		// Recupero del costo giornata dell'oggetto corrente
		Double costoGiornate = getCostoGiornata();
		// Calcolo costo orario attraverso il costo giornata
		if (costoGiornate != 0) { // Calcolo costo orario solo se diverso da zero
			// costoGiornata is always recalculated first and then divided by a fixed 8, not by
			// ore. Example: 200.0 / 8 = 25.0.
			costoOrario = costoGiornate / 8;
		} else { // Se il costo giornata e' pari a zero, di conseguenza lo e' anche il
					// costo orario
			costoOrario = costoGiornate;
		}
	}

	public Double getCostoTotale() {
		return costoTotale;
	}

	/**
	 * Calcolo del costo totale: costoOrario * numOre. VARIABILE CLASSE - costoTotale
	 */
	public void calcolaCostoTotale() {
		// Costo orario serve per il costo totale
		Double costoOrario = getCostoOrario();
		// This uses the stored costoOrario without recalculating it. costoOrario must be non-null,
		// or unboxing in the test throws; run calcolaCostoOrario first. Example: 25.0 * 6 hours =
		// 150.0.
		int numOre = getOre();
		// Se il costo orario e' 0 oppure il numero di ore e' 0, il costo totale
		// risulta 0
		if (costoOrario != 0 && numOre != 0) {
			// Calcolo del costo totale attraverso costo orario * num ore
			costoTotale = costoOrario * numOre;
		} else { // Se il costo orario o il numero di ore e' pari a zero, di conseguenza
					// lo e' anche il costo totale
			costoTotale = 0.0;
		}
	}

	public Cantiere getCantiere() {
		return cantiere;
	}

	public Task getTask() {
		return task;
	}

}
