/*
 * Part of the stand-in for the university's academic server, used by the app's tests and the
 * start example (see StubServer for the endpoint table). This class reads stubs/data.json and
 * computes each endpoint's JSON from it and from the server's state: dates, grades, surveys.
 *
 * data.json: secret, serverVersion, loginInfo, serviceUrls {serviceName: url}, links [{orden,
 * descripcion, url, perfiles?}], surveyInfo {legal, mailSupport, informationUrl}, scales {id_dimension:
 * ScaleMap}, questionnaires {name: {preguntasTest, preguntasLibres, preguntasCondicionales}} and users:
 * {usuario, password, nombre, apellido1, apellido2, perfil, descripcionPerfil, idUsuario, documento, nia,
 * nip, idPersona, email, photo?, services [ModulesEnum names], events [{title, subtitle?, color, type,
 * important?, fullDayEvent?, PUBHORAGrupo?, PUBHORATipo?, PUBHORAAula?, LMSCourseName?, days [dates] or
 * weekdays [1=Monday..7], start "HH:mm", end?}], degrees [{planDescription, centerDescription,
 * studyDescription, totalCredits, qualifications [{courseId, course, courseType, credits, mark?,
 * presentedExam?, honours?, provisional?, time, timeRevision?, revisionHour?, revisionPlace?, convocatory,
 * convocatoryNum, semester}]}], surveys [{tipo plan|asignatura|profesor, cuestionario, idEncuesta, titulo,
 * subtitulo1, subtitulo2, ccCuestionario, cuestionarioId}], citations [{plan, centro, fechaInicio?,
 * fechaFin?}], tutors [{nombreCompleto, email}]}. Dates: a day offset from today ("-2" or "-2 09:00") or
 * "yyyy-MM-dd[ HH:mm]".
 */
package org.dratalia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubData {

    final JsonObject root;
    final Path dir;
    private final ZoneId zone = ZoneId.systemDefault();

    StubData(Path file) throws IOException {
        this.root = new JsonParser().parse(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        this.dir = file.toAbsolutePath().getParent();
    }

    String secret() { return str(root, "secret", ""); }

    JsonObject user(String usuario) {
        for (JsonElement e : root.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "usuario", "").equals(usuario)) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean hasService(JsonObject user, String service) {
        for (JsonElement e : arr(user, "services")) if (e.getAsString().equals(service)) return true;
        return false;
    }

    static String fullName(JsonObject u) {
        return (str(u, "nombre", "") + " " + str(u, "apellido1", "") + " " + str(u, "apellido2", "")).trim();
    }

    /** "/x" becomes "http://127.0.0.1:port/x"; anything else is returned as is. */
    static String url(String base, String u) {
        return u != null && u.startsWith("/") ? base + u : u;
    }

    // ---------------------------------------------------------------- dates

    private static final Pattern RELATIVE = Pattern.compile("([+-]?\\d+)(?: (\\d{1,2}:\\d{2}))?");

    /** Data date: a number (day offset from today) or "N HH:mm" or "yyyy-MM-dd[ HH:mm]". */
    LocalDateTime dateTime(JsonElement e) {
        if (e.getAsJsonPrimitive().isNumber()) return LocalDate.now(zone).plusDays(e.getAsLong()).atStartOfDay();
        String s = e.getAsString().trim();
        Matcher m = RELATIVE.matcher(s);
        if (m.matches()) {
            LocalDate d = LocalDate.now(zone).plusDays(Long.parseLong(m.group(1)));
            return m.group(2) == null ? d.atStartOfDay() : d.atTime(LocalTime.parse(pad(m.group(2))));
        }
        String[] parts = s.split(" ");
        LocalDate d = LocalDate.parse(parts[0]);
        return parts.length > 1 ? d.atTime(LocalTime.parse(pad(parts[1]))) : d.atStartOfDay();
    }

    private static String pad(String hhmm) { return hhmm.length() == 4 ? "0" + hhmm : hhmm; }

    long millis(LocalDateTime t) { return t.atZone(zone).toInstant().toEpochMilli(); }

    long millis(JsonElement e) { return millis(dateTime(e)); }

    LocalDate day(long millis) { return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate(); }

    // ---------------------------------------------------------------- schedule

    /** Events of the user whose day lies between the days of timeFrom and timeTo, both included. */
    JsonObject schedule(JsonObject user, long timeFrom, long timeTo) {
        LocalDate from = day(timeFrom), to = day(timeTo), today = LocalDate.now(zone);
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>();
        List<LocalDate> festive = new ArrayList<>();
        for (JsonElement e : arr(user, "events")) {
            JsonObject ev = e.getAsJsonObject();
            if ("-1".equals(str(ev, "PUBHORAGrupo", null)) && ev.has("days")) {
                for (JsonElement d : ev.getAsJsonArray("days")) festive.add(dateTime(d).toLocalDate());
            }
        }
        for (JsonElement e : arr(user, "events")) {
            JsonObject ev = e.getAsJsonObject();
            List<LocalDate> dates = new ArrayList<>();
            if (ev.has("days")) {
                for (JsonElement d : ev.getAsJsonArray("days")) dates.add(dateTime(d).toLocalDate());
            }
            if (ev.has("weekdays")) {
                // Weekly events repeat within a year of today and skip festive days.
                Set<DayOfWeek> dows = new java.util.HashSet<>();
                for (JsonElement d : ev.getAsJsonArray("weekdays")) dows.add(DayOfWeek.of(d.getAsInt()));
                LocalDate first = max(from, today.minusDays(366)), last = min(to, today.plusDays(366));
                for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                    if (dows.contains(d.getDayOfWeek()) && !festive.contains(d)) dates.add(d);
                }
            }
            for (LocalDate d : dates) {
                if (d.isBefore(from) || d.isAfter(to)) continue;
                LocalDateTime start = d.atTime(LocalTime.parse(pad(str(ev, "start", "00:00"))));
                LocalDateTime end = ev.has("end") ? d.atTime(LocalTime.parse(pad(str(ev, "end", "00:00")))) : start;
                JsonObject out = new JsonObject();
                out.addProperty("title", str(ev, "title", ""));
                out.addProperty("subtitle", str(ev, "subtitle", ""));
                out.addProperty("color", str(ev, "color", "#1565C0"));
                out.addProperty("timeStart", millis(start));
                out.addProperty("timeFinish", millis(end));
                out.addProperty("important", bool(ev, "important", false));
                out.addProperty("type", ev.has("type") ? ev.get("type").getAsInt() : 2);
                out.addProperty("fullDayEvent", bool(ev, "fullDayEvent", false));
                out.addProperty("PUBHORAGrupo", str(ev, "PUBHORAGrupo", null));
                out.addProperty("PUBHORATipo", str(ev, "PUBHORATipo", null));
                out.addProperty("PUBHORAAula", str(ev, "PUBHORAAula", null));
                out.addProperty("LMSCourseName", str(ev, "LMSCourseName", null));
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(out);
            }
        }
        JsonArray dias = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> entry : days.entrySet()) {
            entry.getValue().sort((a, b) -> Long.compare(a.get("timeStart").getAsLong(), b.get("timeStart").getAsLong()));
            JsonObject dia = new JsonObject();
            dia.addProperty("date", millis(entry.getKey().atStartOfDay()));
            JsonArray eventos = new JsonArray();
            entry.getValue().forEach(eventos::add);
            dia.add("eventos", eventos);
            dia.addProperty("error", 0);
            dias.add(dia);
        }
        JsonObject res = new JsonObject();
        res.add("dias", dias);
        return res;
    }

    private static LocalDate max(LocalDate a, LocalDate b) { return a.isAfter(b) ? a : b; }

    private static LocalDate min(LocalDate a, LocalDate b) { return a.isBefore(b) ? a : b; }

    // ---------------------------------------------------------------- samov

    /** Degrees with grades: grade names, pass/fail, academic years and passed credits are computed. */
    JsonObject qualifications(JsonObject user) {
        JsonArray results = new JsonArray();
        for (JsonElement de : arr(user, "degrees")) {
            JsonObject d = de.getAsJsonObject();
            JsonArray quals = new JsonArray();
            double exceeded = 0;
            for (JsonElement qe : arr(d, "qualifications")) {
                JsonObject q = qe.getAsJsonObject();
                boolean presented = bool(q, "presentedExam", true);
                double mark = presented && q.has("mark") ? q.get("mark").getAsDouble() : 0;
                boolean honours = bool(q, "honours", false);
                boolean approved = q.has("approved") ? q.get("approved").getAsBoolean() : presented && mark >= 5;
                boolean provisional = bool(q, "provisional", false);
                LocalDateTime time = dateTime(q.get("time"));
                // The academic year starts in September: a grade of March 2026 is "2025/26".
                int year = time.getMonthValue() >= 9 ? time.getYear() : time.getYear() - 1;
                String[] grade = !presented ? new String[]{"No presentado", "NP"}
                        : honours ? new String[]{"Matrícula de Honor", "MH"}
                        : mark < 5 ? new String[]{"Suspenso", "SS"}
                        : mark < 7 ? new String[]{"Aprobado", "AP"}
                        : mark < 9 ? new String[]{"Notable", "NT"}
                        : new String[]{"Sobresaliente", "SB"};
                double credits = q.get("credits").getAsDouble();
                if (approved && !provisional) exceeded += credits;
                JsonObject o = new JsonObject();
                o.addProperty("courseType", str(q, "courseType", ""));
                o.addProperty("credits", credits);
                o.addProperty("course", str(q, "course", ""));
                o.addProperty("qualification", str(q, "qualification", grade[0]));
                o.addProperty("qualificationCode", str(q, "qualificationCode", grade[1]));
                o.addProperty("presentedExam", presented);
                o.addProperty("approved", approved);
                o.addProperty("time", millis(time));
                o.addProperty("timeRevision", q.has("timeRevision") ? millis(dateTime(q.get("timeRevision")).toLocalDate().atStartOfDay()) : 0L);
                o.addProperty("convocatory", str(q, "convocatory", null));
                o.addProperty("convocatoryNum", q.has("convocatoryNum") ? q.get("convocatoryNum").getAsInt() : 1);
                o.addProperty("mark", mark);
                o.addProperty("provisional", provisional);
                o.addProperty("revisionPlace", str(q, "revisionPlace", null));
                o.addProperty("revisionHour", str(q, "revisionHour", null));
                o.addProperty("academicYear", year + "/" + String.format("%02d", (year + 1) % 100));
                o.addProperty("academicYearNum", year);
                o.addProperty("semester", q.has("semester") ? q.get("semester").getAsInt() : 1);
                o.addProperty("courseId", q.get("courseId").getAsInt());
                quals.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("planDescription", str(d, "planDescription", ""));
            o.addProperty("centerDescription", str(d, "centerDescription", ""));
            o.addProperty("studyDescription", str(d, "studyDescription", ""));
            o.addProperty("exceededCredits", exceeded);
            o.addProperty("totalCredits", d.get("totalCredits").getAsDouble());
            o.add("qualifications", quals);
            results.add(o);
        }
        JsonObject student = new JsonObject();
        student.addProperty("documento", str(user, "documento", ""));
        student.addProperty("nip", user.get("nip").getAsInt());
        student.addProperty("nia", user.get("nia").getAsInt());
        student.addProperty("idPersona", user.get("idPersona").getAsInt());
        student.addProperty("nombre", str(user, "nombre", ""));
        student.addProperty("apellido1", str(user, "apellido1", ""));
        student.addProperty("apellido2", str(user, "apellido2", ""));
        JsonObject res = new JsonObject();
        res.add("results", results);
        res.add("student", student);
        return res;
    }

    // ---------------------------------------------------------------- surveys

    /** A survey's identity: its idEncuesta map with sorted keys and integral values. */
    static String surveyKey(JsonElement idEncuesta) {
        TreeMap<String, Long> m = new TreeMap<>();
        if (idEncuesta != null && idEncuesta.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : idEncuesta.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsLong());
            }
        }
        return m.toString();
    }

    JsonObject surveyOf(JsonObject user, String key) {
        for (JsonElement e : arr(user, "surveys")) {
            if (surveyKey(e.getAsJsonObject().get("idEncuesta")).equals(key)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The survey list; closed(key) hides answered or reported surveys, started(key) marks partial sends. */
    JsonObject surveyList(JsonObject user, String base, Predicate<String> closed, Predicate<String> started) {
        JsonArray prof = new JsonArray(), plan = new JsonArray(), course = new JsonArray();
        for (JsonElement e : arr(user, "surveys")) {
            JsonObject s = e.getAsJsonObject();
            String key = surveyKey(s.get("idEncuesta"));
            if (closed.test(key)) continue;
            JsonObject o = surveyHeader(s);
            o.addProperty("empezadaEnWeb", bool(s, "empezadaEnWeb", false) || started.test(key));
            String tipo = str(s, "tipo", "");
            (tipo.equals("profesor") ? prof : tipo.equals("plan") ? plan : course).add(o);
        }
        JsonObject u = new JsonObject();
        for (String k : new String[]{"nia", "nip", "idPersona"}) u.addProperty(k, user.get(k).getAsInt());
        for (String k : new String[]{"apellido1", "apellido2", "email"}) u.addProperty(k, str(user, k, ""));
        JsonObject info = root.getAsJsonObject("surveyInfo");
        JsonObject res = new JsonObject();
        res.add("professorSurveys", prof);
        res.add("planSurveys", plan);
        res.add("courseSurveys", course);
        res.add("user", u);
        res.addProperty("legal", str(info, "legal", null));
        res.addProperty("mailSupport", str(info, "mailSupport", ""));
        res.addProperty("informationUrl", url(base, str(info, "informationUrl", "")));
        return res;
    }

    private static JsonObject surveyHeader(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("idEncuesta", s.get("idEncuesta").deepCopy());
        o.addProperty("titulo", str(s, "titulo", ""));
        o.addProperty("subtitulo1", str(s, "subtitulo1", ""));
        o.addProperty("subtitulo2", str(s, "subtitulo2", ""));
        o.addProperty("ccCuestionario", s.get("ccCuestionario").getAsLong());
        o.addProperty("cuestionarioId", s.get("cuestionarioId").getAsLong());
        return o;
    }

    static final String[] QUESTION_LISTS = {"preguntasTest", "preguntasLibres", "preguntasCondicionales"};

    /** The full survey: the questionnaire (or the answers of a partial send) plus the scales it uses. */
    JsonObject surveyDetail(JsonObject s, boolean started, JsonObject partial) {
        JsonObject questionnaire = root.getAsJsonObject("questionnaires").getAsJsonObject(str(s, "cuestionario", ""));
        JsonObject enc = new JsonObject();
        JsonObject scales = new JsonObject();
        for (String list : QUESTION_LISTS) {
            JsonArray src = partial != null && partial.has(list) ? partial.getAsJsonArray(list) : arr(questionnaire, list);
            JsonArray out = new JsonArray();
            for (JsonElement q : src) out.add(question(q.getAsJsonObject().deepCopy(), scales));
            enc.add(list, out);
        }
        JsonObject header = surveyHeader(s);
        for (Map.Entry<String, JsonElement> e : header.entrySet()) enc.add(e.getKey(), e.getValue());
        enc.addProperty("empezadaEnWeb", bool(s, "empezadaEnWeb", false) || started);
        JsonObject res = new JsonObject();
        res.add("encuesta", enc);
        res.add("mapEscalas", scales);
        return res;
    }

    /** Fills a question's defaults; a test question without options gets its scale's values. */
    private JsonObject question(JsonObject q, JsonObject scalesUsed) {
        for (String k : new String[]{"orden", "dim_orden", "id_dimension"}) if (!q.has(k)) q.addProperty(k, 0);
        if (!q.has("obligatoria")) q.addProperty("obligatoria", false);
        if (!q.has("permiteMultiselect")) q.addProperty("permiteMultiselect", false);
        String dim = q.get("id_dimension").getAsString();
        JsonObject scale = root.getAsJsonObject("scales").getAsJsonObject(dim);
        if (scale != null) scalesUsed.add(dim, scale.deepCopy());
        boolean free = q.has("respuesta") && !q.get("respuesta").isJsonNull();
        if (!free && !q.has("respuestas") && scale != null) {
            JsonArray opts = new JsonArray();
            int pos = 1;
            for (String value : scale.getAsJsonObject("descripciones").keySet()) {
                if (value.equals("descripcion_dimension_defecto")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("posicion", pos++);
                o.addProperty("valor", value);
                opts.add(o);
            }
            q.add("respuestas", opts);
        }
        for (JsonElement r : arr(q, "respuestas")) {
            JsonObject o = r.getAsJsonObject();
            if (!o.has("selected")) o.addProperty("selected", false);
            for (String sub : new String[]{"preguntaLibre", "preguntaTest"}) {
                if (o.has(sub) && o.get(sub).isJsonObject()) question(o.getAsJsonObject(sub), scalesUsed);
            }
        }
        return q;
    }

    /** Ids of required questions without an answer, including sub-questions of chosen options. */
    static List<Long> unanswered(JsonObject encuesta) {
        List<Long> ids = new ArrayList<>();
        for (String list : QUESTION_LISTS) for (JsonElement q : arr(encuesta, list)) unanswered(q.getAsJsonObject(), ids);
        return ids;
    }

    private static void unanswered(JsonObject q, List<Long> ids) {
        boolean answered = q.has("respuesta") && !q.get("respuesta").isJsonNull() && !q.get("respuesta").getAsString().isBlank();
        for (JsonElement r : arr(q, "respuestas")) {
            JsonObject o = r.getAsJsonObject();
            if (!bool(o, "selected", false)) continue;
            answered = true;
            for (String sub : new String[]{"preguntaLibre", "preguntaTest"}) {
                if (o.has(sub) && o.get(sub).isJsonObject()) unanswered(o.getAsJsonObject(sub), ids);
            }
        }
        if (bool(q, "obligatoria", false) && !answered) ids.add(q.has("id_pregunta") ? q.get("id_pregunta").getAsLong() : 0);
    }

    // ---------------------------------------------------------------- citations, tutors, links

    JsonObject citations(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(user, "citations")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("centro", str(c, "centro", ""));
            o.addProperty("plan", str(c, "plan", ""));
            o.addProperty("fechaInicio", c.has("fechaInicio") ? millis(c.get("fechaInicio")) : 0L);
            o.addProperty("fechaFin", c.has("fechaFin") ? millis(c.get("fechaFin")) : 0L);
            out.add(o);
        }
        JsonObject res = new JsonObject();
        res.add("citaciones", out);
        return res;
    }

    JsonObject tutors(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(user, "tutors")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("nombreCompleto", str(t, "nombreCompleto", ""));
            o.addProperty("email", str(t, "email", ""));
            out.add(o);
        }
        JsonObject res = new JsonObject();
        res.add("tutores", out);
        return res;
    }

    /** The links, minus those restricted (by "perfiles") to other profiles. */
    JsonObject links(JsonObject user, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(root, "links")) {
            JsonObject l = e.getAsJsonObject();
            if (l.has("perfiles") && !l.getAsJsonArray("perfiles").contains(user.get("perfil"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("orden", l.get("orden").getAsInt());
            o.addProperty("url", url(base, str(l, "url", "")));
            o.addProperty("descripcion", str(l, "descripcion", ""));
            out.add(o);
        }
        JsonObject res = new JsonObject();
        res.add("enlaces", out);
        return res;
    }

    // ---------------------------------------------------------------- small JSON helpers

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && !(o.get(key) instanceof JsonNull) ? o.get(key).getAsString() : def;
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        return o != null && o.has(key) && !(o.get(key) instanceof JsonNull) ? o.get(key).getAsBoolean() : def;
    }
}
