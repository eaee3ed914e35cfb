// Stand-in for the ISO 8601 date reader that the SOAP date marshal calls (no registry serves it): an
// xsd date or dateTime text to a Date.
package org.kobjects.isodate;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

public final class IsoDate
{
	/** A date with an optional time and zone ("2024-05-31", "2024-05-31T08:30:00", "...Z", "...+02:00"). */
	public static final int DATE_TIME = 3;

	private IsoDate()
	{
	}

	/** A text without zone is in the device's zone; a date alone is at midnight. */
	public static Date stringToDate(String texte, int quoi)
	{
		// Only DATE_TIME is read in this stub, and any other kind throws; the kobjects IsoDate
		// also parses its DATE and TIME kinds.
		if (quoi != DATE_TIME) throw new IllegalArgumentException("Formato de fecha desconocido: " + quoi);
		String s = texte.trim();
		try
		{
			TemporalAccessor t = (s.indexOf('T') < 0 ? DateTimeFormatter.ISO_DATE : DateTimeFormatter.ISO_DATE_TIME).parse(s);
			LocalTime heure = t.isSupported(ChronoField.HOUR_OF_DAY) ? LocalTime.from(t) : LocalTime.MIDNIGHT;
			ZoneId zone = t.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(t) : ZoneId.systemDefault();
			return Date.from(LocalDate.from(t).atTime(heure).atZone(zone).toInstant());
		}
		catch (DateTimeParseException e)
		{
			throw new IllegalArgumentException("Fecha ISO 8601 no válida: " + texte, e);
		}
	}
}
