/*
 * Checked exception that also keeps its message in detail, which is null when built without one.
 */
package crash;

public class AppException extends Exception {
	
	String detail;

	public AppException(){
		
	}
	
	public AppException(String detail){
	    super(detail);
	    this.detail = detail;
    }
	
	public String getDetail(){
		return this.detail;
	}
}
