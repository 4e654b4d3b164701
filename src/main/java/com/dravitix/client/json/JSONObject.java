/*
 * Reads and writes JSON text. The nested Parser walks the text once with a single cursor:
 * readValue dispatches on the next non-space character to readObject, readArray, readString, or
 * literal and number matching, and parse then requires that only white space follows. Objects keep
 * their keys in a LinkedHashMap in the order they were put or read. JSON nulls are held as the
 * XO_NULL marker, because put drops a key whose value is null. Every typed getter goes through
 * get, which throws JSONException for an absent key, and then converts or refuses the stored
 * value; toString and write turn values back into compact text, using quote to escape strings.
 */
package com.dravitix.client.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JSON object: keys in the order they were put, each with a String, number, Boolean,
 * JSONObject, JSONArray or JSON null value. It parses JSON text and writes itself back as compact
 * JSON text.
 *
 */
public class JSONObject {
	/** A JSON null read from text. Its key stays present, and the value reads as "null". **/
	static final Object XO_NULL = new Object() {
		@Override
		public String toString() {
			// Returning "null" makes getString give "null" and makes write emit a bare null
			// literal, since write quotes only String values.
			return "null";
		}
	};
	
	/**
	 * Insertion order is kept, so toString writes keys in the order they were first put or read;
	 * giving an existing key a new value leaves its position unchanged.
	 */
	private Map<String, Object> io_values = new LinkedHashMap<String, Object>();
	
	public JSONObject() {
	}
	
	/**
	 * Parses JSON text, which must hold one object.
	 */
	public JSONObject(String vs_text) {
		Object o_value = parse(vs_text);
		
		if (!(o_value instanceof JSONObject)) {
			throw new JSONException("A JSONObject text must begin with '{'.");
		}
		// Takes over the parsed object's map rather than copying its entries; the temporary object
		// is not used again.
		io_values = ((JSONObject) o_value).io_values;
	}
	
	/**
	 * Puts a String, number, Boolean, JSONObject or JSONArray. A null value leaves the key out.
	 */
	public void put(String vs_key, Object vo_value) {
		if (vo_value == null) {
			io_values.remove(vs_key);
		} else {
			io_values.put(vs_key, vo_value);
		}
	}
	
	public boolean has(String vs_key) {
		return io_values.containsKey(vs_key);
	}
	
	public Object get(String vs_key) {
		Object o_value = io_values.get(vs_key);
		
		// A missing key is the only way to get null here, because put never stores null and parsed
		// nulls are XO_NULL; a key holding a JSON null therefore passes and returns the marker.
		if (o_value == null) {
			throw new JSONException("JSONObject[\"" + vs_key + "\"] not found.");
		}
		return o_value;
	}
	
	/**
	 * The text of any value: a string as it is, a number, boolean or null as written, and a nested
	 * object or array as its JSON text.
	 */
	public String getString(String vs_key) {
		return get(vs_key).toString();
	}
	
	public int getInt(String vs_key) {
		// intValue truncates toward zero, so a stored 2.9 or the string "2.9" both give 2.
		return getNumber(vs_key).intValue();
	}
	
	public double getDouble(String vs_key) {
		return getNumber(vs_key).doubleValue();
	}
	
	private Number getNumber(String vs_key) {
		Object o_value = get(vs_key);
		
		if (o_value instanceof Number) {
			return (Number) o_value;
		}
		// A value that is not a Number is cast to String, so "5.25" gives 5.25. A Boolean, nested
		// object or XO_NULL fails the cast, and a non-numeric string fails Double.valueOf; both
		// RuntimeExceptions become the JSONException.
		try {
			return Double.valueOf((String) o_value);
		} catch (RuntimeException e) {
			throw new JSONException("JSONObject[\"" + vs_key + "\"] is not a number.");
		}
	}
	
	public boolean getBoolean(String vs_key) {
		Object o_value = get(vs_key);
		
		// Accepts a real Boolean or the exact lowercase strings "true" and "false"; "TRUE" or "1"
		// is refused.
		if (o_value.equals(Boolean.TRUE) || o_value.equals("true")) {
			return true;
		}
		if (o_value.equals(Boolean.FALSE) || o_value.equals("false")) {
			return false;
		}
		throw new JSONException("JSONObject[\"" + vs_key + "\"] is not a boolean.");
	}
	
	public JSONObject getJSONObject(String vs_key) {
		Object o_value = get(vs_key);
		
		if (!(o_value instanceof JSONObject)) {
			throw new JSONException("JSONObject[\"" + vs_key + "\"] is not a JSONObject.");
		}
		return (JSONObject) o_value;
	}
	
	public JSONArray getJSONArray(String vs_key) {
		Object o_value = get(vs_key);
		
		if (!(o_value instanceof JSONArray)) {
			throw new JSONException("JSONObject[\"" + vs_key + "\"] is not a JSONArray.");
		}
		return (JSONArray) o_value;
	}
	
	public Iterator<String> keys() {
		return io_values.keySet().iterator();
	}
	
	public Iterator<String> sortedKeys() {
		// Copies the keys into a TreeSet, which gives String natural order (uppercase before
		// lowercase) and leaves the stored order untouched.
		return new TreeSet<String>(io_values.keySet()).iterator();
	}
	
	@Override
	public String toString() {
		StringBuilder o_text = new StringBuilder("{");
		
		for (Map.Entry<String, Object> o_entry : io_values.entrySet()) {
			// The builder holds only "{" until the first entry is written, so this check puts a
			// comma before every entry except the first.
			if (o_text.length() > 1) {
				o_text.append(',');
			}
			o_text.append(quote(o_entry.getKey())).append(':').append(write(o_entry.getValue()));
		}
		return o_text.append('}').toString();
	}
	
	/**
	 * The JSON text of one value: a string quoted, anything else as its own toString.
	 */
	static String write(Object vo_value) {
		return vo_value instanceof String ? quote((String) vo_value) : vo_value.toString();
	}
	
	private static String quote(String vs_text) {
		StringBuilder o_text = new StringBuilder("\"");
		
		for (int n_index = 0; n_index < vs_text.length(); n_index++) {
			char n_char = vs_text.charAt(n_index);
			
			// Only the quote, the backslash and characters below space are escaped; a slash or a
			// non-ASCII character is written as it is.
			if (n_char == '"' || n_char == '\\') {
				o_text.append('\\').append(n_char);
			} else if (n_char < ' ') {
				o_text.append(String.format("\\u%04x", (int) n_char));
			} else {
				o_text.append(n_char);
			}
		}
		return o_text.append('"').toString();
	}
	
	/**
	 * Parses JSON text holding one value, with nothing but white space after it.
	 */
	static Object parse(String vs_text) {
		Parser o_parser = new Parser(vs_text);
		Object o_value = o_parser.readValue();
		
		o_parser.skipSpace();
		// Refuses trailing content such as the second object in "{} {}"; without this check that
		// text would parse as its first value.
		if (o_parser.in_pos < vs_text.length()) {
			throw o_parser.error("Text after the value");
		}
		return o_value;
	}
	
	private static class Parser {
		/**
		 * Groups 2 and 3 are the fraction and the exponent. The pattern allows no leading plus, no
		 * bare ".5" and no leading zero, so "01" matches only "0" and the following 1 then fails.
		 */
		private static final Pattern XO_NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
		
		private final String is_text;
		
		private int in_pos;
		
		Parser(String vs_text) {
			is_text = vs_text;
		}
		
		JSONException error(String vs_message) {
			// By this point in_pos usually already points past the character that caused the
			// error.
			return new JSONException(vs_message + " at character " + in_pos + ".");
		}
		
		void skipSpace() {
			while (in_pos < is_text.length() && " \t\n\r".indexOf(is_text.charAt(in_pos)) >= 0) {
				in_pos++;
			}
		}
		
		private char read() {
			// Every read goes through this check, so text that stops early, such as "{" or an open
			// string, ends in "Unexpected end of text" rather than an index exception.
			if (in_pos >= is_text.length()) {
				throw error("Unexpected end of text");
			}
			return is_text.charAt(in_pos++);
		}
		
		private char next() {
			skipSpace();
			return read();
		}
		
		Object readValue() {
			char n_char = next();
			
			if (n_char == '{') {
				return readObject();
			}
			if (n_char == '[') {
				return readArray();
			}
			if (n_char == '"') {
				return readString();
			}
			// Steps back over the character that next() consumed, so the literal and number
			// matches start at that character.
			in_pos--;
			// Only the prefix is checked: "trueX" reads as true here, and the X is then refused by
			// the enclosing object or array or by parse's trailing check.
			if (is_text.startsWith("true", in_pos)) {
				in_pos += 4;
				return Boolean.TRUE;
			}
			if (is_text.startsWith("false", in_pos)) {
				in_pos += 5;
				return Boolean.FALSE;
			}
			if (is_text.startsWith("null", in_pos)) {
				in_pos += 4;
				return XO_NULL;
			}
			Matcher o_matcher = XO_NUMBER.matcher(is_text).region(in_pos, is_text.length());
			
			if (!o_matcher.lookingAt()) {
				throw error("Unexpected character");
			}
			in_pos = o_matcher.end();
			
			// Whole numbers that fit a long stay whole, so they read back without a fraction.
			if (o_matcher.group(2) == null && o_matcher.group(3) == null && o_matcher.group().length() < 19) {
				// For example, the 16-character "4111111111111111" becomes a Long and writes back
				// as the same digits, while "12.5" and "1e3" go to Double; any digit string under
				// 19 characters fits in a long.
				return Long.valueOf(o_matcher.group());
			}
			return Double.valueOf(o_matcher.group());
		}
		
		private JSONObject readObject() {
			JSONObject o_object = new JSONObject();
			
			skipSpace();
			// An empty object is handled before the loop, because the loop demands a key; a key is
			// also demanded after every comma, so {"a":1,} fails with "Expected a string key".
			if (is_text.startsWith("}", in_pos)) {
				in_pos++;
				return o_object;
			}
			while (true) {
				if (next() != '"') {
					throw error("Expected a string key");
				}
				String s_key = readString();
				
				if (next() != ':') {
					throw error("Expected ':'");
				}
				// A repeated key replaces the earlier value and keeps its first position; a JSON
				// null arrives as XO_NULL, so put does not drop the key.
				o_object.put(s_key, readValue());
				
				char n_char = next();
				
				if (n_char == '}') {
					return o_object;
				}
				if (n_char != ',') {
					throw error("Expected ',' or '}'");
				}
			}
		}
		
		private JSONArray readArray() {
			JSONArray o_array = new JSONArray();
			
			skipSpace();
			// An empty array is handled here; inside the loop, "[1,]" sends ']' to readValue,
			// which fails with "Unexpected character".
			if (is_text.startsWith("]", in_pos)) {
				in_pos++;
				return o_array;
			}
			while (true) {
				o_array.put(readValue());
				
				char n_char = next();
				
				if (n_char == ']') {
					return o_array;
				}
				if (n_char != ',') {
					throw error("Expected ',' or ']'");
				}
			}
		}
		
		private String readString() {
			StringBuilder o_text = new StringBuilder();
			
			while (true) {
				char n_char = read();
				
				if (n_char == '"') {
					return o_text.toString();
				}
				// Raw characters below space are refused, so a newline inside a string must come
				// escaped.
				if (n_char < ' ') {
					throw error("Control character in a string");
				}
				if (n_char == '\\') {
					char n_escape = read();
					// The escape letter's index picks the decoded character at the same index,
					// e.g. n at index 5 gives a newline.
					int n_found = "\"\\/bfnrt".indexOf(n_escape);
					
					if (n_found >= 0) {
						n_char = "\"\\/\b\f\n\r\t".charAt(n_found);
					} else if (n_escape == 'u' && is_text.length() - in_pos >= 4
							&& is_text.substring(in_pos, in_pos + 4).matches("[0-9a-fA-F]{4}")) {
						// Exactly four hex digits make one char; a character outside the basic
						// plane needs two such escapes and is kept as its two surrogate chars.
						n_char = (char) Integer.parseInt(is_text.substring(in_pos, in_pos + 4), 16);
						in_pos += 4;
					} else {
						throw error("Bad escape");
					}
				}
				o_text.append(n_char);
			}
		}
	}
}
