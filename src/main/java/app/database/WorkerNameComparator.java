package app.database;

import java.util.Comparator;

import it.melvevex.unixcantieri.operai.workers.Worker;

//Class to compare workers by name
class WorkerNameComparator implements Comparator<Worker>{

	/**
	 * Plain String order, so it is case-sensitive. A null name throws NullPointerException.
	 */
	public int compare(Worker op1, Worker op2) {
		return op1.getName().compareTo(op2.getName());
	}
}
