// Stand-in for the company's database behind its servers: named tables of rows held in memory,
// seeded from stubs/backend/seed.json. A row maps member names (the GWDCST structures' names) to
// String, Long, Double, Boolean, List or Map values; its first member is its id.
package com.torrono.backend;

import fr.pcsoft.wdjava.api.WDAPIVariant;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public final class BackendStore
{
	/** Rows per page of the paged downloads. */
	public static final int PAGE = 500;

	/** The members that date a row: a download sends the rows dated after its since-time. */
	private static final Pattern FECHA = Pattern.compile("(?i).*fechahora(usuario|modificado|nuevo|eliminado)");

	private final Map<String, List<Map<String, Object>>> m_tables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final String m_servicePassword;
	/** What the server answers Disponible: 7 when it serves the app, another value while it does not (maintenance). */
	private volatile long m_disponible;

	/** The seed file stubs/backend/seed.json of the project's base (the working directory). */
	public static BackendStore seed() throws IOException
	{
		return new BackendStore(new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), "stubs", "backend", "seed.json")), StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	public BackendStore(String seedJson)
	{
		Map<String, Object> seed = (Map<String, Object>) WDAPIVariant.lireJSON(seedJson);
		m_servicePassword = String.valueOf(seed.get("claveServicio"));
		m_disponible = number(seed.get("disponible"));
		for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("tablas")).entrySet())
		{
			List<Map<String, Object>> rows = rows(e.getKey());
			for (Object row : (List<Object>) e.getValue()) rows.add((Map<String, Object>) row);
		}
	}

	/** The live rows of a table (an empty table is made on first use); lock the store to change them while the server runs. */
	public synchronized List<Map<String, Object>> rows(String table)
	{
		return m_tables.computeIfAbsent(table, t -> new ArrayList<>());
	}

	public synchronized boolean hasTable(String table)
	{
		return m_tables.containsKey(table);
	}

	/** Adds a row, or replaces the one with its id; a row without an id (0) gets the next one. Gives the row. */
	public synchronized Map<String, Object> save(String table, Map<String, Object> row)
	{
		List<Map<String, Object>> rows = rows(table);
		String idKey = row.keySet().iterator().next();
		long id = number(row.get(idKey));
		for (int i = 0; id > 0 && i < rows.size(); i++)
		{
			if (number(id(rows.get(i))) == id)
			{
				rows.set(i, row);
				return row;
			}
		}
		if (id <= 0) row.put(idKey, next(rows, null, null));
		rows.add(row);
		return row;
	}

	/** One more than the greatest value of a member (the id when member is null), among the rows of a customer when given. */
	synchronized long next(List<Map<String, Object>> rows, String member, Long customer)
	{
		long max = 0;
		for (Map<String, Object> r : rows)
			if (customer == null || customerOf(r) == null || number(customerOf(r)) == customer)
				max = Math.max(max, number(member == null ? id(r) : get(r, member)));
		return max + 1;
	}

	/** The rows of a table dated after since (digits yyyyMMddHHmmss; "" for all), of the customer when given. */
	public synchronized List<Map<String, Object>> newer(String table, String since, Long customer)
	{
		String desde = digits(since);
		List<Map<String, Object>> res = new ArrayList<>();
		if (!m_tables.containsKey(table)) return res;
		for (Map<String, Object> r : m_tables.get(table))
		{
			if (customer != null && customerOf(r) != null && number(customerOf(r)) != customer) continue;
			if (desde.isEmpty() || stamp(r).compareTo(desde) > 0) res.add(r);
		}
		return res;
	}

	/** The user with this name and password, of the customer (any customer when 0), or null. */
	public synchronized Map<String, Object> user(String name, String password, long customer)
	{
		for (Map<String, Object> u : rows("Usuario"))
		{
			if (String.valueOf(get(u, "sUsuarios")).equalsIgnoreCase(name) && String.valueOf(get(u, "sClave")).equals(password)
				&& (customer == 0 || number(customerOf(u)) == customer)) return u;
		}
		return null;
	}

	public long disponible()
	{
		return m_disponible;
	}

	public void setDisponible(long disponible)
	{
		m_disponible = disponible;
	}

	public String servicePassword()
	{
		return m_servicePassword;
	}

	/** A member's value, its name without case; null when the row has no such member. */
	public static Object get(Map<String, Object> row, String member)
	{
		for (Map.Entry<String, Object> e : row.entrySet())
			if (e.getKey().equalsIgnoreCase(member)) return e.getValue();
		return null;
	}

	public static Object id(Map<String, Object> row)
	{
		return row.isEmpty() ? null : row.values().iterator().next();
	}

	static Object customerOf(Map<String, Object> row)
	{
		Object c = get(row, "nCustomerID");
		return c != null ? c : get(row, "CustomerID");
	}

	/** The latest of the row's dating members, as 14 digits ("" when it has none). */
	static String stamp(Map<String, Object> row)
	{
		String max = "";
		for (Map.Entry<String, Object> e : row.entrySet())
		{
			if (!FECHA.matcher(e.getKey()).matches()) continue;
			String d = digits(String.valueOf(e.getValue()));
			if (d.compareTo(max) > 0) max = d;
		}
		return max;
	}

	/** A date, time or date-time as 14 digits yyyyMMddHHmmss ("" when empty). */
	static String digits(String s)
	{
		String d = s == null ? "" : s.replaceAll("[^0-9]", "");
		return d.isEmpty() ? "" : (d + "00000000000000").substring(0, 14);
	}

	static long number(Object o)
	{
		if (o instanceof Number) return ((Number) o).longValue();
		if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
		try
		{
			return o == null ? 0 : (long) Double.parseDouble(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	static String now()
	{
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
	}

	/** A copy with the value types the runtime's JSON reader gives (Integer to Long, Float to Double). */
	static Object normal(Object o)
	{
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Float) return ((Float) o).doubleValue();
		if (o instanceof List)
		{
			List<Object> l = new ArrayList<>();
			for (Object e : (List<?>) o) l.add(normal(e));
			return l;
		}
		if (o instanceof Map)
		{
			Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(e.getKey()), normal(e.getValue()));
			return m;
		}
		return o;
	}
}
