package util;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;

/**
 * Snapshot of a Swing text Element. Its attributes and text are captured once, at construction.
 */
public class HTMLElement {
	private Element eSource;

	private AttributeSet aSet;

	private Hashtable hAttributes;

	private String sText;

	/**
	 * Builds the HTMLElement object from an element.
	 */
	public HTMLElement(Element source) {
		// With a null source every field stays null, and the attribute methods, getName,
		// getDocument and toString then throw NullPointerException.
		if (source != null) {
			eSource = source;
			aSet = eSource.getAttributes();
			hAttributes = convertAttributeSetToHashtable(aSet);
			sText = loadText();
		}
	}

	/**
	 * Returns true if the HTMLElement defined by this class contains the named
	 * attribute.
	 */
	public boolean containsAttribute(String attributeName) {
		return hAttributes.containsKey(attributeName);
	}

	/**
	 * This handy function is for gathering every attribute in a named
	 * attributeSet and parking it in a Hashtable.
	 */
	private Hashtable convertAttributeSetToHashtable(AttributeSet attributeSet) {
		if (attributeSet == null)
			return null;

		Hashtable returnMe = new Hashtable();
		for (Enumeration e = attributeSet.getAttributeNames(); e
				.hasMoreElements();) {
			// Keys are the names' toString values. Names with no HTML.Attribute key are reported
			// and dropped.
			String s = e.nextElement().toString();
			HTML.Attribute a = HTML.getAttributeKey(s);

			if (a != null) {
				// Looked up by the HTML.Attribute key. Null values are skipped, so
				// containsAttribute is true only for non-null values.
				Object o = attributeSet.getAttribute(a);
				if (o != null)
					returnMe.put(s, o);
			} else {
				System.err.println("attribute not found!");
			}
		}

		return returnMe;
	}

	/**
	 * Returns the value of the named attribute, or null if this HTMLElement
	 * doesn't contain the attribute.
	 */
	public String getAttribute(String attributeName) {
		String returnMe = null;
		if (containsAttribute(attributeName)) {
			// Returns the value's toString, whatever its type.
			returnMe = hAttributes.get(attributeName).toString();
		} else {
			System.err.println("attribute " + attributeName + " not found");
		}
		return returnMe;
	}

	/**
	 * Returns the value of the named attribute, or null if this HTMLElement
	 * doesn't contain the attribute.
	 */
	public String getAttribute(HTML.Attribute attrib) {
		// Relies on HTML.Attribute.toString giving the same name stored as the key.
		return getAttribute(attrib.toString());
	}

	/**
	 * Returns the number of attributes in this HTMLElement.
	 */
	public int getAttributeCount() {
		return hAttributes.size();
	}

	/**
	 * Returns the AttributeSet for this HTMLElement.
	 */
	public AttributeSet getAttributes() {
		return aSet;
	}

	/**
	 * Returns the document of this HTMLElement
	 */
	public Document getDocument() {
		return eSource.getDocument();
	}

	/**
	 * Returns the name of this HTMLElement
	 */
	public String getName() {
		return eSource.getName();
	}

	/**
	 * Returns the text contained in the element.
	 */
	public String getText() {
		return sText;
	}

	/**
	 * Returns the text of this HTMLElement
	 */
	private String loadText() {
		int start = eSource.getStartOffset();
		int end = eSource.getEndOffset();
		String returnMe = null;
		try {
			// The end offset is exclusive, so end - start is the element's length.
			returnMe = eSource.getDocument().getText(start, end - start);
		} catch (BadLocationException x) {
			System.err.println("Bad location");
		}

		// After a BadLocationException the text becomes "", so getText never returns null for a
		// non-null source.
		if (returnMe == null) {
			returnMe = "";
			System.err.println("got null for text, replacing with empty string");
		}

		return returnMe;
	}

	/**
	 * Returns a brief description of this HTMLElement
	 */
	public String toString() {
		String returnMe = "HTMLElement " + getName() + "\n";
		returnMe += "has " + getAttributeCount() + " attributes \n";
		returnMe += "with text: " + getText();
		return returnMe;
	}
}
