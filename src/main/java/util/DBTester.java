/*
 * Prints every row of the attributes table as tab-separated society, occupation, attribute and
 * value. The database URL comes from a system property, falling back to a default. Each step
 * catches and prints its own exceptions, then moves on to the next.
 */
package util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class DBTester {

	public DBTester() {
	}

	public static void main(String[] argv) {
		try {
			Class.forName("org.gjt.mm.mysql.Driver");
		} catch (Exception e) {
			e.printStackTrace();
		}

		String uri = System.getProperty(weltatro.AgentAgent.DB_URL_PROPERTY, weltatro.AgentAgent.DEFAULT_DB_URL);
		Connection con = null;
		try {
			con = DriverManager.getConnection(uri);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			Statement stmt = con.createStatement();
			// The first two columns are read by position and the rest by name; both refer to the
			// same select list.
			ResultSet rs = stmt
					.executeQuery("Select society,occupation,attribute,value from attributes");
			while (rs.next()) {
				String s1 = rs.getString(1);
				String occ = rs.getString(2);
				String att = rs.getString("attribute");
				String val = rs.getString("value");
				System.out.println(s1 + "\t" + occ + "\t" + att + "\t" + val);
			}

			stmt.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			con.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
