/*
 * Plain data holder for a worker: an int id, a name and a boxed Double cost that may be null. The
 * no-argument and two-argument constructors leave the id at 0 until setId is called.
 */
package it.melvevex.unixcantieri.operai.workers;

public class Worker {

	private int id;
	private String name;
	private Double cost;
	
	public Worker(){
		
	}
	
	public Worker(String nome, Double costo){
		this.name = nome;
		this.cost = costo;
	}
	
	public Worker(int id, String nome, Double costo){
		this.id = id;
		this.name = nome;
		this.cost = costo;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setCost(Double costo) {
		this.cost = costo;
	}
	public void setName(String nome) {
		this.name = nome;
	}
	public String getName() {
		return name;
	}
	public Double getCost() {
		return cost;
	}
	
}
