/*
 * StubServer: a stand-in for the university's academic REST server, for the app's tests and the
 * start example. The real server can't be had here. This one listens on 127.0.0.1 only (default
 * port 18089, the app's server setting http://127.0.0.1:18089/), takes its data from ONE file,
 * stubs/data.json (or the path in the system property "stub.data"), and keeps its state (tokens,
 * push registrations, sent surveys, wrong-professor reports) in memory for the life of the server.
 *
 *   In-process:  StubServer s = StubServer.start(18089); ... s.stop();
 *   Alone:       java -cp <classes>:<gson.jar> org.dratalia.stub.StubServer [port]   (from the repo root)
 *
 * PROTOCOL (what the app's core interceptors send, com/altevel/core/data/api/interceptor/*)
 * - GET: parameters in the query, POST: an x-www-form-urlencoded body; values URL-decoded.
 * - hash: all parameters except "hash" and "encuesta", plus metodo = last path segment and
 *   secreto = "secret" of data.json, sorted by key (case-sensitive), values joined with "~",
 *   MD5 of the UTF-8 bytes, lowercase hex. The extra app parameters (av, os, avc, time, idioma,
 *   pais, token, multi, pocket...) are only hashed, never checked.
 * - Every call except identificacion and obtenerMensajeInfoLogin needs "Authorization: Bearer <token>"
 *   with a token issued by identificacion, and answers that user's data. Module calls also need the
 *   module in the user's services (ModulesEnum.moduleName).
 * - Errors are answered the way the response model carries them, with HTTP 200: "error" (Int) +
 *   "msgError" for module responses, "errorCode" + "msgError" for identificacion, "error" as a
 *   STRING for the push calls. Models without an error field (InfoResponse, the photo) get HTTP 400
 *   (bad hash or parameters) or 401 (no/unknown token). Success: error 0 / "0" and msgError null.
 *   Codes: 1 bad request or wrong credentials, 2 wrong hash, 3 missing/unknown token,
 *   4 service not active for the user, 5 survey unknown or closed.
 *
 * ENDPOINTS (paths relative to the base URL; [P] = parameters; -> JSON answer)
 * POST AdvancedProtocolRedirector/resources/identificacion  [usuario, password] (no token needed)
 *      -> {token, fullname, urlDefault:"", errorCode, msgError,
 *          perfiles:[{clavePerfil ("A" student, "P" teacher), descripcionPerfil, idUsuario, identificado,
 *                     servicios:[{serviceName, url (null, or e.g. http://127.0.0.1:18089/moodle)}]}]}
 *      wrong credentials: token null, perfiles [], errorCode 1.
 * GET  AdvancedProtocolRedirector/resources/obtenerMensajeInfoLogin  [] (no token needed)
 *      -> {mensaje, serverVersion}
 * GET  AdvancedProtocolRedirector/resources/obtenerFotoUsuario  []  -> image/png bytes; 204 if the user has none
 * GET  academic-rest/resources-ext/registrarIdPushExt    [registrationID, sv] -> {error:"0", msgError:null}
 * GET  academic-rest/resources-ext/eliminarDispositivoExt [registrationID, sv] -> {error:"0", msgError:null}
 *      (a registrationID belongs to one user at a time; removing an unknown one succeeds)
 * POST academic-rest/resources-ext/obtenerCalendarExt  [timeFrom, timeTo: epoch ms]          service CALENDAR
 *      -> {dias:[{date (ms, local midnight), error:0, eventos:[{title, subtitle, color, timeStart, timeFinish,
 *          important, type (1 LMS, 2 class, 3 other), fullDayEvent, PUBHORAGrupo ("-1" = festive),
 *          PUBHORATipo, PUBHORAAula, LMSCourseName}]}], error, msgError}
 *      days from the day of timeFrom to the day of timeTo, both included (server time zone).
 * POST academic-rest/resources-ext/obtenerCalificacionesExt  []                               service SAMOV
 *      (SamovServiceApi is missing from the code: this path and these names were CHOSEN here; they are
 *       the Kotlin field names of QualificationResponse/Degree/Qualification, no @SerializedName needed)
 *      -> {results:[{planDescription, centerDescription, studyDescription, exceededCredits (Double),
 *          totalCredits (Double), qualifications:[{courseType, credits (Double), course, qualification,
 *          qualificationCode, presentedExam, approved, time (ms), timeRevision (ms, local midnight; 0 if none),
 *          convocatory, convocatoryNum, mark (Double), provisional, revisionPlace, revisionHour ("HH:mm"),
 *          academicYear ("2025/26"), academicYearNum (2025), semester, courseId}]}],
 *          student:{documento, nip, nia, idPersona, nombre, apellido1, apellido2}, error, msgError}
 *      Computed: approved = presented and mark >= 5; qualification/qualificationCode from the mark
 *      (SS/AP/NT/SB, MH, NP); academic year from the date (starts in September); exceededCredits =
 *      credits of approved, non-provisional grades.
 * POST academic-rest/resources-ext/obtenerListaEncuestasEnwes  []                         service ENCUESTAS
 *      (SurveyResponse is missing from the code: these names were CHOSEN here = its Kotlin field names)
 *      -> {professorSurveys:[Survey], planSurveys:[Survey], courseSurveys:[Survey],
 *          user:{nia, nip, idPersona, apellido1, apellido2, email}, legal, mailSupport, informationUrl,
 *          error, msgError}
 *      Survey = {idEncuesta:{qgruEqId, ggruCentro, qgruCentro, qgruEtapa, qgruDniiId, centroAlu, planAlu,
 *          grplPlan, qgruGAsignatura, qgruGTipgrup, qgruGCentro, qgruGSemestre, qgruGCodgrup (all numbers)},
 *          titulo, subtitulo1, subtitulo2, empezadaEnWeb, ccCuestionario, cuestionarioId}
 *      A survey sent with finalizado=true, or reported as wrong professor, leaves the list; one sent
 *      with finalizado=false stays with empezadaEnWeb=true.
 * POST academic-rest/resources-ext/obtenerEncuestaCompletaEnwes  [ccCuestionario, idEncuesta (JSON)]  ENCUESTAS
 *      -> {encuesta:{preguntasTest, preguntasLibres, preguntasCondicionales: [Question], idEncuesta, titulo,
 *          subtitulo1, subtitulo2, empezadaEnWeb, ccCuestionario, cuestionarioId},
 *          mapEscalas:{"<id_dimension>":{dim_orden, descripciones:{"1".."5"|"NP": text,
 *          descripcion_dimension_defecto: text}}}, error, msgError}
 *      Question = {id_pregunta, id_dimension, orden, dim_orden, enunciado, obligatoria, permiteMultiselect,
 *          respuesta ("" for free-text questions, absent for test ones),
 *          respuestas:[{posicion, valor (a key of the scale's descripciones), selected,
 *                       preguntaTest|preguntaLibre: Question (conditional sub-question)}]}
 *      After a partial send the questions carry the answers last sent.
 * POST academic-rest/resources-ext/responderEncuestaEnwes  [encuesta (SurveyDetail JSON), finalizado]  ENCUESTAS
 *      -> {error, msgError}; finalizado=true needs every obligatoria question answered (a selected
 *         option or a non-blank respuesta, sub-questions of selected options included).
 * POST academic-rest/resources-ext/grabarProfesorIncorrectoEnwes  [encuesta (Survey JSON)]  ENCUESTAS
 *      -> {error, msgError}; only for a professor survey not yet started.
 * POST academic-rest/resources-ext/obtenerCitaciones  []                                     service CITACIONES
 *      -> {citaciones:[{centro, plan, fechaInicio (ms, 0 = none), fechaFin (ms, 0 = none)}], error, msgError}
 * POST academic-rest/resources-ext/obtenerTutores  []                                        service TUTORPAT
 *      -> {tutores:[{nombreCompleto, email}], error, msgError}
 * POST academic-rest/resources-ext/obtenerEnlacesUtilidades  []                              service ENLACES
 *      -> {enlaces:[{orden, url, descripcion}], error, msgError}
 * GET  moodle, moodle/curso, web/<name>: small HTML pages (no protocol), the MOODLEURL service's page
 *      (with a link to a second page, so a WebView has history) and the targets of the links.
 */
package org.dratalia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final int DEFAULT_PORT = 18089;

    static final int ERR_REQUEST = 1, ERR_HASH = 2, ERR_TOKEN = 3, ERR_SERVICE = 4, ERR_SURVEY = 5;

    private static final String AP = "/AdvancedProtocolRedirector/resources/";
    private static final String AR = "/academic-rest/resources-ext/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final StubData data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final boolean log;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> usuario
    private final Map<String, UserState> states = new HashMap<>();        // usuario -> state
    private final SecureRandom random = new SecureRandom();

    /** How an endpoint's model carries errors. */
    private enum Style { LOGIN, PUSH, MODULE, HTTP }

    @FunctionalInterface
    private interface Action { Object run(Call c) throws Failure; }

    private record Endpoint(String method, boolean needsToken, String service, Style style, String errorFields, Action action) {}

    private record Reply(int status, String type, byte[] body) {}

    private static final class Failure extends Exception {
        final int code;
        Failure(int code, String message) { super(message); this.code = code; }
    }

    /** One request: its parameters and, once authenticated, its user. */
    private static final class Call {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> hashed = new LinkedHashMap<>();
        String hash;
        String usuario;
        JsonObject user;

        String param(String name) throws Failure {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Failure(ERR_REQUEST, "Falta el parámetro " + name);
            return v;
        }
    }

    /** What the server remembers about one user. */
    private static final class UserState {
        final Set<String> push = new LinkedHashSet<>();
        final List<String> answered = new ArrayList<>();       // encuesta JSON of finished sends
        final List<String> wrongProfessor = new ArrayList<>(); // encuesta JSON of the reports
        final Set<String> closed = new HashSet<>();            // keys of answered or reported surveys
        final Map<String, JsonObject> partial = new HashMap<>(); // key -> encuesta of the last partial send
    }

    // ------------------------------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1:port (0 = any free port) with stubs/data.json or -Dstub.data. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, dataFile(), Boolean.getBoolean("stub.log"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The port actually listened on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** Push registration ids currently registered for the user, oldest first. */
    public synchronized List<String> pushTokens(String user) {
        return List.copyOf(state(user).push);
    }

    /** The "encuesta" JSON of each survey the user sent with finalizado=true, in order. */
    public synchronized List<String> answeredSurveys(String user) {
        return List.copyOf(state(user).answered);
    }

    /** The "encuesta" JSON of each wrong-professor report of the user, in order. */
    public synchronized List<String> wrongProfessorReports(String user) {
        return List.copyOf(state(user).wrongProfessor);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = new StubServer(port, dataFile(), true);
        System.out.println("Stand-in academic server on " + s.base + "/ (data " + dataFile().toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------- set-up

    private static Path dataFile() {
        String p = System.getProperty("stub.data");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path def = Paths.get("stubs", "data.json");
        return Files.exists(def) || !Files.exists(Paths.get("data.json")) ? def : Paths.get("data.json");
    }

    private StubServer(int port, Path dataFile, boolean log) throws IOException {
        this.data = new StubData(dataFile);
        this.log = log;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        String module = "{}";
        endpoints.put(AP + "identificacion", new Endpoint("POST", false, null, Style.LOGIN, null, this::login));
        get(AP + "obtenerMensajeInfoLogin", false, null, Style.HTTP, null, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("mensaje", StubData.str(data.root, "loginInfo", ""));
            o.addProperty("serverVersion", StubData.str(data.root, "serverVersion", ""));
            return o;
        });
        get(AP + "obtenerFotoUsuario", true, null, Style.HTTP, null, this::photo);
        get(AR + "registrarIdPushExt", true, null, Style.PUSH, null, this::registerPush);
        get(AR + "eliminarDispositivoExt", true, null, Style.PUSH, null, this::removePush);
        post(AR + "obtenerCalendarExt", "CALENDAR", "{\"dias\":[]}", c -> {
            try {
                return data.schedule(c.user, Long.parseLong(c.param("timeFrom")), Long.parseLong(c.param("timeTo")));
            } catch (NumberFormatException e) {
                throw new Failure(ERR_REQUEST, "timeFrom y timeTo deben ser milisegundos");
            }
        });
        post(AR + "obtenerCalificacionesExt", "SAMOV", "{\"results\":[],\"student\":null}", c -> data.qualifications(c.user));
        post(AR + "obtenerListaEncuestasEnwes", "ENCUESTAS",
                "{\"professorSurveys\":[],\"planSurveys\":[],\"courseSurveys\":[],\"user\":{},\"legal\":null,\"mailSupport\":\"\",\"informationUrl\":\"\"}",
                c -> {
                    UserState st = state(c.usuario);
                    return data.surveyList(c.user, base, st.closed::contains, st.partial::containsKey);
                });
        post(AR + "obtenerEncuestaCompletaEnwes", "ENCUESTAS", "{\"encuesta\":{},\"mapEscalas\":{}}", this::surveyDetail);
        post(AR + "responderEncuestaEnwes", "ENCUESTAS", module, this::sendSurvey);
        post(AR + "grabarProfesorIncorrectoEnwes", "ENCUESTAS", module, this::wrongProfessor);
        post(AR + "obtenerCitaciones", "CITACIONES", "{\"citaciones\":[]}", c -> data.citations(c.user));
        post(AR + "obtenerTutores", "TUTORPAT", "{\"tutores\":[]}", c -> data.tutors(c.user));
        post(AR + "obtenerEnlacesUtilidades", "ENLACES", "{\"enlaces\":[]}", c -> data.links(c.user, base));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    private void get(String path, boolean token, String service, Style style, String errorFields, Action a) {
        endpoints.put(path, new Endpoint("GET", token, service, style, errorFields, a));
    }

    private void post(String path, String service, String errorFields, Action a) {
        endpoints.put(path, new Endpoint("POST", true, service, Style.MODULE, errorFields, a));
    }

    private UserState state(String usuario) {
        return states.computeIfAbsent(usuario, k -> new UserState());
    }

    // ------------------------------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Endpoint ep = endpoints.get(path);
            if (ep == null) {
                reply = path.equals("/moodle") || path.startsWith("/moodle/") || path.startsWith("/web/")
                        ? page(path) : text(404, "No existe " + path);
            } else if (!ep.method.equals(ex.getRequestMethod())) {
                reply = text(405, "Use " + ep.method);
            } else {
                reply = call(ep, ex, path);
            }
        } catch (RuntimeException e) {
            reply = text(400, "Petición no válida: " + e);
        }
        if (log) System.err.println(ex.getRequestMethod() + " " + path + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.status == 204) {
            ex.sendResponseHeaders(204, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            ex.getResponseBody().write(reply.body);
        }
        ex.close();
    }

    private Reply call(Endpoint ep, HttpExchange ex, String path) throws IOException {
        Call c = new Call();
        try {
            if (ep.method.equals("GET")) parseQuery(ex.getRequestURI().getRawQuery(), c);
            else parseBody(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), c);
            checkHash(c, path.substring(path.lastIndexOf('/') + 1));
            if (ep.needsToken) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String usuario = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                if (usuario == null) throw new Failure(ERR_TOKEN, "Sesión no válida: vuelve a identificarte");
                c.usuario = usuario;
                c.user = data.user(usuario);
                if (ep.service != null && !StubData.hasService(c.user, ep.service)) {
                    throw new Failure(ERR_SERVICE, "El servicio " + ep.service + " no está disponible para este usuario");
                }
            }
            Object result;
            synchronized (this) {
                result = ep.action.run(c);
            }
            if (result instanceof Reply r) return r;
            JsonObject body = (JsonObject) result;
            if (ep.style == Style.MODULE) {
                body.addProperty("error", 0);
                body.add("msgError", null);
            } else if (ep.style == Style.PUSH) {
                body.addProperty("error", "0");
                body.add("msgError", null);
            }
            return json(body);
        } catch (Failure f) {
            return error(ep, f);
        }
    }

    private Reply error(Endpoint ep, Failure f) {
        JsonObject o;
        switch (ep.style) {
            case LOGIN -> {
                o = new JsonObject();
                o.add("token", null);
                o.add("fullname", null);
                o.addProperty("urlDefault", "");
                o.add("perfiles", new JsonArray());
                o.addProperty("errorCode", f.code);
            }
            case PUSH -> {
                o = new JsonObject();
                o.addProperty("error", String.valueOf(f.code));
            }
            case MODULE -> {
                o = new JsonParser().parse(ep.errorFields).getAsJsonObject();
                o.addProperty("error", f.code);
            }
            default -> {
                return text(f.code == ERR_TOKEN ? 401 : 400, f.getMessage());
            }
        }
        o.addProperty("msgError", f.getMessage());
        return json(o);
    }

    // ------------------------------------------------------------------------------------- protocol

    /** Query as the app's HashInterceptor reads it: decoded values, names paired with values by index. */
    private static void parseQuery(String raw, Call c) {
        List<String[]> pairs = new ArrayList<>();
        if (raw != null) {
            for (String piece : raw.split("&", -1)) {
                if (piece.isEmpty()) continue;
                int eq = piece.indexOf('=');
                String name = decode(eq < 0 ? piece : piece.substring(0, eq));
                String value = eq < 0 ? null : decode(piece.substring(eq + 1));
                if (name.equals("hash")) {
                    c.hash = value;
                    continue;
                }
                pairs.add(new String[]{name, value});
                c.params.putIfAbsent(name, value == null ? "" : value);
            }
        }
        // HttpUrl.queryParameterNames is a set; the app pairs its i-th name with the i-th value.
        List<String> names = new ArrayList<>(new LinkedHashSet<>(pairs.stream().map(p -> p[0]).toList()));
        for (int i = 0; i < names.size(); i++) {
            String value = pairs.get(i)[1];
            if (value != null) c.hashed.put(names.get(i), value);
        }
    }

    /** Form body: split on '&' and '=', names and values decoded. */
    private static void parseBody(String body, Call c) {
        for (String piece : body.split("&", -1)) {
            if (piece.isEmpty()) continue;
            int eq = piece.indexOf('=');
            String name = decode(eq < 0 ? piece : piece.substring(0, eq));
            String value = eq < 0 ? name : decode(piece.substring(eq + 1)); // no "=": hashed as the name, as the app does
            c.params.put(name, eq < 0 ? "" : value);
            c.hashed.put(name, value);
        }
        c.hash = c.hashed.remove("hash");
        c.params.remove("hash");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void checkHash(Call c, String metodo) throws Failure {
        TreeMap<String, String> sorted = new TreeMap<>(c.hashed);
        sorted.remove("encuesta");
        sorted.put("metodo", metodo);
        sorted.put("secreto", data.secret());
        String expected = md5Hex(String.join("~", sorted.values()));
        if (!expected.equals(c.hash)) throw new Failure(ERR_HASH, "Firma (hash) de la petición no válida");
    }

    static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------------------------- endpoints

    private Object login(Call c) throws Failure {
        String usuario = c.param("usuario"), password = c.param("password");
        JsonObject u = data.user(usuario);
        if (u == null || !StubData.str(u, "password", "").equals(password)) {
            throw new Failure(ERR_REQUEST, "Usuario o contraseña incorrectos");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b & 0xff));
        tokens.put(token.toString(), usuario);

        JsonArray servicios = new JsonArray();
        JsonObject urls = data.root.getAsJsonObject("serviceUrls");
        for (JsonElement e : StubData.arr(u, "services")) {
            JsonObject s = new JsonObject();
            s.addProperty("serviceName", e.getAsString());
            s.addProperty("url", StubData.url(base, StubData.str(urls, e.getAsString(), null)));
            servicios.add(s);
        }
        JsonObject perfil = new JsonObject();
        perfil.addProperty("clavePerfil", StubData.str(u, "perfil", "A"));
        perfil.addProperty("descripcionPerfil", StubData.str(u, "descripcionPerfil", ""));
        perfil.addProperty("idUsuario", StubData.str(u, "idUsuario", ""));
        perfil.addProperty("identificado", true);
        perfil.add("servicios", servicios);
        JsonArray perfiles = new JsonArray();
        perfiles.add(perfil);
        JsonObject o = new JsonObject();
        o.addProperty("token", token.toString());
        o.addProperty("fullname", StubData.fullName(u));
        o.addProperty("urlDefault", "");
        o.add("perfiles", perfiles);
        o.addProperty("errorCode", 0);
        o.add("msgError", null);
        return o;
    }

    private Object photo(Call c) {
        String file = StubData.str(c.user, "photo", null);
        if (file == null) return new Reply(204, "image/png", new byte[0]);
        try {
            return new Reply(200, "image/png", Files.readAllBytes(data.dir.resolve(file)));
        } catch (IOException e) {
            return text(500, "No se puede leer " + file);
        }
    }

    private Object registerPush(Call c) throws Failure {
        String id = c.param("registrationID");
        for (UserState st : states.values()) st.push.remove(id); // a device belongs to one user
        state(c.usuario).push.add(id);
        return new JsonObject();
    }

    private Object removePush(Call c) throws Failure {
        state(c.usuario).push.remove(c.param("registrationID"));
        return new JsonObject();
    }

    /** The user's survey with this idEncuesta, if it is still open. */
    private JsonObject openSurvey(Call c, JsonElement idEncuesta) throws Failure {
        String key = StubData.surveyKey(idEncuesta);
        JsonObject s = data.surveyOf(c.user, key);
        if (s == null) throw new Failure(ERR_SURVEY, "Encuesta no encontrada");
        if (state(c.usuario).closed.contains(key)) throw new Failure(ERR_SURVEY, "La encuesta ya está cerrada");
        return s;
    }

    private Object surveyDetail(Call c) throws Failure {
        JsonElement id = parseJson(c.param("idEncuesta"));
        JsonObject s = openSurvey(c, id);
        if (!c.param("ccCuestionario").equals(s.get("ccCuestionario").getAsString())) {
            throw new Failure(ERR_REQUEST, "ccCuestionario no corresponde a la encuesta");
        }
        JsonObject partial = state(c.usuario).partial.get(StubData.surveyKey(id));
        return data.surveyDetail(s, partial != null, partial);
    }

    private Object sendSurvey(Call c) throws Failure {
        String json = c.param("encuesta");
        JsonObject enc = parseJson(json).getAsJsonObject();
        openSurvey(c, enc.get("idEncuesta"));
        String key = StubData.surveyKey(enc.get("idEncuesta"));
        UserState st = state(c.usuario);
        if (Boolean.parseBoolean(c.param("finalizado"))) {
            List<Long> missing = StubData.unanswered(enc);
            if (!missing.isEmpty()) throw new Failure(ERR_REQUEST, "Faltan preguntas obligatorias por responder: " + missing);
            st.answered.add(json);
            st.closed.add(key);
            st.partial.remove(key);
        } else {
            st.partial.put(key, enc);
        }
        return new JsonObject();
    }

    private Object wrongProfessor(Call c) throws Failure {
        String json = c.param("encuesta");
        JsonObject enc = parseJson(json).getAsJsonObject();
        JsonObject s = openSurvey(c, enc.get("idEncuesta"));
        String key = StubData.surveyKey(enc.get("idEncuesta"));
        UserState st = state(c.usuario);
        if (!"profesor".equals(StubData.str(s, "tipo", ""))) throw new Failure(ERR_SURVEY, "No es una encuesta de profesor");
        if (StubData.bool(s, "empezadaEnWeb", false) || st.partial.containsKey(key)) {
            throw new Failure(ERR_SURVEY, "La encuesta ya está empezada");
        }
        st.wrongProfessor.add(json);
        st.closed.add(key);
        return new JsonObject();
    }

    private static JsonElement parseJson(String s) throws Failure {
        try {
            JsonElement e = new JsonParser().parse(s);
            if (!e.isJsonObject()) throw new Failure(ERR_REQUEST, "Se esperaba un objeto JSON");
            return e;
        } catch (RuntimeException e) {
            throw new Failure(ERR_REQUEST, "JSON no válido");
        }
    }

    // ------------------------------------------------------------------------------------- replies

    private Reply page(String path) {
        String title, body;
        if (path.equals("/moodle") || path.equals("/moodle/")) {
            title = "Campus virtual";
            body = "<p>Campus virtual de pruebas.</p><p><a id=\"cursos\" href=\"/moodle/curso\">Mis cursos</a></p>";
        } else if (path.startsWith("/moodle/")) {
            title = "Mis cursos";
            body = "<ul><li>Álgebra Lineal</li><li>Cálculo</li></ul><p><a href=\"/moodle\">Inicio</a></p>";
        } else {
            title = path.substring("/web/".length());
            body = "<p>Página de pruebas: " + title + "</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(JsonObject o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int status, String s) {
        return new Reply(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }
}
