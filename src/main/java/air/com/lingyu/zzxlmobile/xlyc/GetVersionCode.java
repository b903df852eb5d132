/*
 * Prints a fixed version string, followed by a newline, to standard output and then exits.
 */
package air.com.lingyu.zzxlmobile.xlyc;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println("1.8.7");
		
	}

}
