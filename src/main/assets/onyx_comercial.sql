-- Analysis onyx_comercial: the app's 72 local data files, their items and search keys.
CREATE TABLE almacen_mov (
    almacenid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX almacen_mov_almacenid ON almacen_mov(almacenid);
CREATE TABLE articulo_mov (
    articuloid BIGINT,
    activo BOOLEAN,
    codigo TEXT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    familiaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    observacion TEXT,
    subfamiliaid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX articulo_mov_articuloid ON articulo_mov(articuloid);
CREATE TABLE articulologistica_mov (
    articulologisticaid BIGINT,
    articuloid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    pendienteentregar REAL,
    pendienterecibir REAL,
    porlote BOOLEAN,
    stockactual REAL
);
CREATE INDEX articulologistica_mov_articulologisticaid ON articulologistica_mov(articulologisticaid);
CREATE TABLE articuloprecio_mov (
    articuloprecioid BIGINT,
    articuloid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    ivaventaid BIGINT,
    pmp REAL,
    preciocompra REAL,
    precioneto REAL,
    precioorigen REAL,
    precioultimaentrada REAL,
    precioventa REAL
);
CREATE INDEX articuloprecio_mov_articuloprecioid ON articuloprecio_mov(articuloprecioid);
CREATE TABLE articuloxcliente_mov (
    articuloxclienteid BIGINT,
    articuloid BIGINT,
    clienteid BIGINT,
    customerid BIGINT,
    dto1 REAL,
    dto2 REAL,
    dto3 REAL,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    precio REAL,
    usuarioid BIGINT
);
CREATE INDEX articuloxcliente_mov_articuloxclienteid ON articuloxcliente_mov(articuloxclienteid);
CREATE TABLE articuloxproveedor_mov (
    articuloxproveedorid BIGINT,
    articuloid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    proveedorid BIGINT,
    referencia TEXT,
    usuarioid BIGINT
);
CREATE INDEX articuloxproveedor_mov_articuloxproveedorid ON articuloxproveedor_mov(articuloxproveedorid);
CREATE TABLE avisoticket_mov (
    avisoticketid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    avisoticketid BIGINT,
    areaid BIGINT,
    avisoticketprioridadid BIGINT,
    avisotickettipoproblemaid BIGINT,
    contactoid BIGINT,
    customerid BIGINT,
    descripcionproblema TEXT,
    disponiblenuevaversion BOOLEAN,
    empresaid BIGINT,
    estado TEXT,
    fechahoracierre DATETIME,
    fechahorausuario DATETIME,
    fechanuevaversion DATE,
    mailingid BIGINT,
    nombrecontacto TEXT,
    numero INTEGER,
    observaciones TEXT,
    origenid BIGINT,
    servicioid BIGINT,
    situacionid BIGINT,
    tipoproblemaid BIGINT,
    titulo TEXT,
    usuarioid BIGINT
);
CREATE INDEX avisoticket_mov_avisoticketid_mov ON avisoticket_mov(avisoticketid_mov);
CREATE INDEX avisoticket_mov_avisoticketid ON avisoticket_mov(avisoticketid);
CREATE TABLE avisoticketprioridad_mov (
    avisoticketprioridadid BIGINT,
    color TEXT,
    defecto BOOLEAN,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX avisoticketprioridad_mov_avisoticketprioridadid ON avisoticketprioridad_mov(avisoticketprioridadid);
CREATE TABLE calendarioturno_mov (
    calendarioturnoid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT,
    visibleencaptador BOOLEAN
);
CREATE INDEX calendarioturno_mov_calendarioturnoid ON calendarioturno_mov(calendarioturnoid);
CREATE TABLE calendarioturnohorario_mov (
    calendarioturnohorarioid BIGINT,
    calendarioturnoid BIGINT,
    concepto TEXT,
    factor BIGINT,
    horafin TIME,
    horainicio TIME
);
CREATE INDEX calendarioturnohorario_mov_calendarioturnohorarioid ON calendarioturnohorario_mov(calendarioturnohorarioid);
CREATE TABLE cliente_mov (
    clienteid BIGINT,
    clienteprincipalid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    mailingid_mov BIGINT,
    tarifaventaid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX cliente_mov_clienteid ON cliente_mov(clienteid);
CREATE TABLE clientefacturacion_mov (
    clientefacturacionid BIGINT,
    clienteid BIGINT,
    ivaid BIGINT
);
CREATE INDEX clientefacturacion_mov_clientefacturacionid ON clientefacturacion_mov(clientefacturacionid);
CREATE TABLE codigopostal_mov (
    codigopostalid BIGINT,
    codigopostal TEXT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    municipioid BIGINT,
    paisid BIGINT
);
CREATE INDEX codigopostal_mov_codigopostalid ON codigopostal_mov(codigopostalid);
CREATE TABLE contacto_mov (
    contactoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    contactoid BIGINT,
    customerid BIGINT,
    departamentoid BIGINT,
    email TEXT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    mailingid_mov BIGINT,
    movil TEXT,
    nombre TEXT,
    telefono TEXT,
    usuarioid BIGINT
);
CREATE INDEX contacto_mov_contactoid_mov ON contacto_mov(contactoid_mov);
CREATE INDEX contacto_mov_contactoid ON contacto_mov(contactoid);
CREATE TABLE destinatariosnota_mov (
    destinatariosnotaid BIGINT,
    customerid BIGINT,
    destinatariousuarioid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    leido BOOLEAN,
    notaid BIGINT,
    notaid_mov BIGINT,
    usuarioid BIGINT
);
CREATE INDEX destinatariosnota_mov_destinatariosnotaid ON destinatariosnota_mov(destinatariosnotaid);
CREATE TABLE direccion_mov (
    direccionid BIGINT,
    clave TEXT,
    codigo BIGINT,
    codigopostalid BIGINT,
    customerid BIGINT,
    direccion TEXT,
    email TEXT,
    empresaid BIGINT,
    fax TEXT,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    movil TEXT,
    municipioid BIGINT,
    nombre TEXT,
    paisid BIGINT,
    provinciaid BIGINT,
    telefono TEXT,
    usuarioid BIGINT
);
CREATE INDEX direccion_mov_direccionid ON direccion_mov(direccionid);
CREATE TABLE empleado_mov (
    empleadoid BIGINT,
    empleadousuarioid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATE,
    nombre TEXT,
    seccionid BIGINT,
    usuarioid BIGINT,
    visibleencaptador BOOLEAN
);
CREATE INDEX empleado_mov_empleadoid ON empleado_mov(empleadoid);
CREATE INDEX empleado_mov_empleadousuarioid ON empleado_mov(empleadousuarioid);
CREATE TABLE existenciaubicacionlote_mov (
    existenciaubicacionloteid BIGINT,
    almacenid BIGINT,
    articuloid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    existencia REAL,
    fechahorausuario DATETIME,
    lote TEXT,
    ubicacionid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX existenciaubicacionlote_mov_existenciaubicacionloteid ON existenciaubicacionlote_mov(existenciaubicacionloteid);
CREATE TABLE familia_mov (
    familiaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT
);
CREATE INDEX familia_mov_familiaid ON familia_mov(familiaid);
CREATE TABLE familiaxcliente_mov (
    familiaxclienteid BIGINT,
    clienteid BIGINT,
    customerid BIGINT,
    dto1 REAL,
    empresaid BIGINT,
    familiaid BIGINT,
    fechahorausuario DATETIME,
    subfamiliaid BIGINT,
    tarifaventaid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX familiaxcliente_mov_familiaxclienteid ON familiaxcliente_mov(familiaxclienteid);
CREATE TABLE fichajecaptador_mov (
    fichajecaptadorid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    fichajeorigenid_mov BIGINT,
    fichajeuniontemporalid_mov BIGINT,
    accionid BIGINT,
    bajado BOOLEAN,
    calendarioturnoid BIGINT,
    cantidad REAL,
    cerrado BOOLEAN,
    cerrarproceso BOOLEAN,
    cerrarproceso_of BOOLEAN,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    factormaquina BIGINT,
    factoroperario BIGINT,
    fechahora DATETIME,
    fechahorausuario DATETIME,
    fichajecaptadorid BIGINT,
    fichajecierreid BIGINT,
    fichajecierreid_mov BIGINT,
    fichajeorigenid BIGINT,
    fichajeuniontemporalid BIGINT,
    lote TEXT,
    maquinaid BIGINT,
    procesoid BIGINT,
    tipointerrupcionid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX fichajecaptador_mov_fichajecaptadorid_mov ON fichajecaptador_mov(fichajecaptadorid_mov);
CREATE INDEX fichajecaptador_mov_fichajeorigenid_mov ON fichajecaptador_mov(fichajeorigenid_mov);
CREATE INDEX fichajecaptador_mov_fichajeuniontemporalid_mov ON fichajecaptador_mov(fichajeuniontemporalid_mov);
CREATE TABLE fichajecaptadormaterial_mov (
    fichajecaptadormaterialid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    bajado BOOLEAN,
    cantidad REAL,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    fechahora DATETIME,
    fechahorausuario DATETIME,
    fichajecaptadormaterialid BIGINT,
    lote TEXT,
    reservamaterialid BIGINT,
    ubicacionid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX fichajecaptadormaterial_mov_fichajecaptadormaterialid_mov ON fichajecaptadormaterial_mov(fichajecaptadormaterialid_mov);
CREATE TABLE fichajecaptadorrechazo_mov (
    fichajecaptadorrechazoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    bajado BOOLEAN,
    cantidadrechazada REAL,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    fichajecaptadorid BIGINT,
    fichajecaptadorrechazoid BIGINT,
    tiporechazoid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX fichajecaptadorrechazo_mov_fichajecaptadorrechazoid_mov ON fichajecaptadorrechazo_mov(fichajecaptadorrechazoid_mov);
CREATE TABLE formapagocobro (
    formapagocobroid BIGINT,
    cobroautomatico BOOLEAN,
    codigo TEXT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    negociable BOOLEAN,
    nombre TEXT,
    reclamable BOOLEAN,
    usuarioid BIGINT
);
CREATE INDEX formapagocobro_formapagocobroid ON formapagocobro(formapagocobroid);
CREATE TABLE gmao_equipo_mov (
    gmao_equipoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    gmao_equipoid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechaaltaservicio DATE,
    fechacompra DATE,
    fechafingarantia DATE,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    fechainiciogarantia DATE,
    marca TEXT,
    modelo TEXT,
    nombre TEXT,
    numeroserie TEXT,
    tipoequipoid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX gmao_equipo_mov_gmao_equipoid_mov ON gmao_equipo_mov(gmao_equipoid_mov);
CREATE INDEX gmao_equipo_mov_gmao_equipoid ON gmao_equipo_mov(gmao_equipoid);
CREATE TABLE gmao_medida_mov (
    gmao_medidaid BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    gmao_equipoid BIGINT,
    gmao_equipoid_mov BIGINT,
    usuarioid BIGINT
);
CREATE INDEX gmao_medida_mov_gmao_medidaid ON gmao_medida_mov(gmao_medidaid);
CREATE TABLE gmao_medidaentrada_mov (
    gmao_medidaentradaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahoraentrada DATETIME,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    gmao_medidaentradaid BIGINT,
    gmao_medidaid BIGINT,
    gmao_medidaid_mov BIGINT,
    usuarioid BIGINT,
    valormedida REAL
);
CREATE INDEX gmao_medidaentrada_mov_gmao_medidaentradaid_mov ON gmao_medidaentrada_mov(gmao_medidaentradaid_mov);
CREATE TABLE gmao_preventivo_mov (
    gmao_preventivoid BIGINT,
    cadacuanto BIGINT,
    criterio TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    estructuraid BIGINT,
    externo BOOLEAN,
    fechaalta DATE,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    gmao_equipoid BIGINT,
    gmao_equipoid_mov BIGINT,
    periodo TEXT,
    tiempoprevisto BIGINT,
    trabajoarealizar TEXT,
    unidadtiempo TEXT,
    usuarioid BIGINT,
    util TEXT
);
CREATE INDEX gmao_preventivo_mov_gmao_preventivoid ON gmao_preventivo_mov(gmao_preventivoid);
CREATE TABLE gmao_ticket_mov (
    gmao_ticketid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    gmao_ticketid BIGINT,
    cerrado BOOLEAN,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    estado TEXT,
    estadoequipoid BIGINT,
    fechaaltaticket DATETIME,
    fechahoracierre DATETIME,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    fechahoraverificacion DATETIME,
    gmao_equipoid BIGINT,
    gmao_equipoid_mov BIGINT,
    motivorechazo TEXT,
    numero BIGINT,
    prioridadid BIGINT,
    problemaid BIGINT,
    tipoticket TEXT,
    usuariocierreid BIGINT,
    usuarioid BIGINT,
    usuarioverificacionid BIGINT
);
CREATE INDEX gmao_ticket_mov_gmao_ticketid_mov ON gmao_ticket_mov(gmao_ticketid_mov);
CREATE INDEX gmao_ticket_mov_gmao_ticketid ON gmao_ticket_mov(gmao_ticketid);
CREATE TABLE historicocliente_mov (
    historicoclienteid BIGINT,
    ano BIGINT,
    clienteid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    iva1 REAL,
    iva10 REAL,
    iva11 REAL,
    iva12 REAL,
    iva2 REAL,
    iva3 REAL,
    iva4 REAL,
    iva5 REAL,
    iva6 REAL,
    iva7 REAL,
    iva8 REAL,
    iva9 REAL,
    pts1 REAL,
    pts10 REAL,
    pts11 REAL,
    pts12 REAL,
    pts2 REAL,
    pts3 REAL,
    pts4 REAL,
    pts5 REAL,
    pts6 REAL,
    pts7 REAL,
    pts8 REAL,
    pts9 REAL,
    usuarioid BIGINT
);
CREATE INDEX historicocliente_mov_historicoclienteid ON historicocliente_mov(historicoclienteid);
CREATE TABLE historicodato_mov (
    historicodatoid BIGINT,
    cantidadventa REAL,
    customerid BIGINT,
    ejercicio BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    importeventa REAL,
    mes BIGINT,
    tablaorigen TEXT,
    tablaorigenid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX historicodato_mov_historicodatoid ON historicodato_mov(historicodatoid);
CREATE TABLE historicodatolinea_mov (
    historicodatolineaid BIGINT,
    cantidadventa REAL,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    historicodatoid BIGINT,
    importeventa REAL,
    tablaorigen TEXT,
    tablaorigenid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX historicodatolinea_mov_historicodatolineaid ON historicodatolinea_mov(historicodatolineaid);
CREATE TABLE iva_mov (
    ivaid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    porcentajeiva REAL,
    porcentajerecargo REAL,
    usuarioid BIGINT
);
CREATE INDEX iva_mov_ivaid ON iva_mov(ivaid);
CREATE TABLE mailing_mov (
    mailingid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    mailingid BIGINT,
    actividadid BIGINT,
    cif TEXT,
    codigopostalid BIGINT,
    customerid BIGINT,
    direccion TEXT,
    email TEXT,
    empresaid BIGINT,
    fax TEXT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    municipioid BIGINT,
    nombre TEXT,
    nombrecomercial TEXT,
    observacion TEXT,
    paisid BIGINT,
    provinciaid BIGINT,
    referenciacodigo TEXT,
    representanteid BIGINT,
    telefono TEXT,
    usuarioid BIGINT
);
CREATE INDEX mailing_mov_mailingid_mov ON mailing_mov(mailingid_mov);
CREATE INDEX mailing_mov_mailingid ON mailing_mov(mailingid);
CREATE TABLE maquina_mov (
    maquinaid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    seccionid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX maquina_mov_maquinaid ON maquina_mov(maquinaid);
CREATE TABLE marca_mov (
    marcaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    marcaid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX marca_mov_marcaid_mov ON marca_mov(marcaid_mov);
CREATE INDEX marca_mov_marcaid ON marca_mov(marcaid);
CREATE TABLE modelo_mov (
    modeloid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    marcaid BIGINT,
    marcaid_mov BIGINT,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX modelo_mov_modeloid ON modelo_mov(modeloid);
CREATE TABLE movimientoalmacen_mov (
    movimientoalmacenid BIGINT,
    articuloid BIGINT,
    cantidadalmacen REAL,
    cantidadprecio REAL,
    concepto TEXT,
    customerid BIGINT,
    descripcion TEXT,
    dto1 REAL,
    dto2 REAL,
    dto3 REAL,
    empresaid BIGINT,
    fecha DATE,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    nombre TEXT,
    precio REAL,
    usuarioid BIGINT
);
CREATE INDEX movimientoalmacen_mov_movimientoalmacenid ON movimientoalmacen_mov(movimientoalmacenid);
CREATE TABLE municipio_mov (
    municipioid BIGINT,
    codigo TEXT,
    codpostal BIGINT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    provinciaid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX municipio_mov_municipioid ON municipio_mov(municipioid);
CREATE TABLE nota_mov (
    notaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    notaid BIGINT,
    asunto TEXT,
    contenido TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahora DATETIME,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX nota_mov_notaid_mov ON nota_mov(notaid_mov);
CREATE INDEX nota_mov_notaid ON nota_mov(notaid);
CREATE TABLE oferta_mov (
    ofertaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    ofertaid BIGINT,
    contactoid BIGINT,
    contactoid_mov BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fecha DATE,
    fechahorausuario DATETIME,
    fechavalidez DATE,
    mailingid BIGINT,
    mailingid_mov BIGINT,
    numero BIGINT,
    numerosolicitud TEXT,
    observacion TEXT,
    tipoofertaid BIGINT,
    usuarioid BIGINT,
    version BIGINT
);
CREATE INDEX oferta_mov_ofertaid_mov ON oferta_mov(ofertaid_mov);
CREATE INDEX oferta_mov_ofertaid ON oferta_mov(ofertaid);
CREATE TABLE ofertalinea_mov (
    ofertalineaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    ofertalineaid BIGINT,
    articuloid BIGINT,
    cantidad BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    dto1 CURRENCY,
    dto2 CURRENCY,
    dto3 CURRENCY,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    importe CURRENCY,
    linea BIGINT,
    nombre TEXT,
    ofertaid BIGINT,
    ofertaid_mov BIGINT,
    precio CURRENCY,
    usuarioid BIGINT
);
CREATE INDEX ofertalinea_mov_ofertalineaid_mov ON ofertalinea_mov(ofertalineaid_mov);
CREATE INDEX ofertalinea_mov_ofertalineaid ON ofertalinea_mov(ofertalineaid);
CREATE TABLE parametrizacion (
    parametrizacionid INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT,
    bprivate BOOLEAN,
    description TEXT,
    environment TEXT,
    possiblevalues TEXT,
    sregexp TEXT,
    value TEXT
);
CREATE INDEX parametrizacion_parametrizacionid ON parametrizacion(parametrizacionid);
CREATE INDEX parametrizacion_name ON parametrizacion(name);
CREATE TABLE pedidoventacabecera_mov (
    pedidoventacabeceraid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    pedidoventacabeceraid BIGINT,
    almacenid BIGINT,
    clienteid BIGINT,
    coniva BOOLEAN,
    customerid BIGINT,
    direccionenvioid BIGINT,
    empresaid BIGINT,
    estado TEXT,
    fecha DATE,
    fechaentregaprevistacliente DATE,
    fechaentregaprevistainterna DATE,
    fechahorausuario DATETIME,
    notageneral TEXT,
    numero BIGINT,
    pedidopor TEXT,
    referenciacliente TEXT,
    representanteid BIGINT,
    seriepedidoid BIGINT,
    tarifaventaid BIGINT,
    tipopedidoid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX pedidoventacabecera_mov_pedidoventacabeceraid_mov ON pedidoventacabecera_mov(pedidoventacabeceraid_mov);
CREATE INDEX pedidoventacabecera_mov_pedidoventacabeceraid ON pedidoventacabecera_mov(pedidoventacabeceraid);
CREATE TABLE pedidoventalinea_mov (
    pedidoventalineaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    pedidoventalineaid BIGINT,
    almacenid BIGINT,
    articuloid BIGINT,
    cantidad REAL,
    customerid BIGINT,
    dto1 REAL,
    empresaid BIGINT,
    fechaentregaprevistacliente DATE,
    fechaentregaprevistainterna DATE,
    fechahorausuario DATETIME,
    importeventa REAL,
    ivaid BIGINT,
    linea BIGINT,
    nombre TEXT,
    pedidoventacabeceraid BIGINT,
    pedidoventacabeceraid_mov BIGINT,
    porcentajeiva REAL,
    porcentajerecargo REAL,
    precioventa REAL,
    usuarioid BIGINT
);
CREATE INDEX pedidoventalinea_mov_pedidoventalineaid_mov ON pedidoventalinea_mov(pedidoventalineaid_mov);
CREATE INDEX pedidoventalinea_mov_pedidoventalineaid ON pedidoventalinea_mov(pedidoventalineaid);
CREATE TABLE preciotarifaventa_mov (
    preciotarifaventaid BIGINT,
    articuloid BIGINT,
    customerid BIGINT,
    dto1 REAL,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    precio REAL,
    tarifaventaid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX preciotarifaventa_mov_preciotarifaventaid ON preciotarifaventa_mov(preciotarifaventaid);
CREATE TABLE proceso_mov (
    procesoid BIGINT,
    cantidadfabricacion REAL,
    cantidadrechazada REAL,
    customerid BIGINT,
    descripcionampliada TEXT,
    empresaid BIGINT,
    estado TEXT,
    externo BOOLEAN,
    fechahorafin DATETIME,
    fechahorainicio DATETIME,
    fechahorausuario DATETIME,
    fechahorausuariocierre DATETIME,
    maquinaid BIGINT,
    nombre TEXT,
    numeroorden BIGINT,
    numeroproceso BIGINT,
    procesopadreid BIGINT,
    proyecto_ofid BIGINT,
    tipoprocesoid BIGINT,
    usuarioid BIGINT,
    usuarioidcierre BIGINT
);
CREATE INDEX proceso_mov_procesoid ON proceso_mov(procesoid);
CREATE TABLE procesogasto_mov (
    procesogastoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    procesogastoid BIGINT,
    cantidad REAL,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    fecha DATE,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    importe REAL,
    notas TEXT,
    precio REAL,
    procesoid BIGINT,
    tiempotrabajoid BIGINT,
    tiempotrabajoid_mov BIGINT,
    tipoprocesogastoid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX procesogasto_mov_procesogastoid_mov ON procesogasto_mov(procesogastoid_mov);
CREATE INDEX procesogasto_mov_procesogastoid ON procesogasto_mov(procesogastoid);
CREATE TABLE promocioncabecera_mov (
    promocioncabeceraid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    promocioncabeceraid BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fecha DATE,
    fechafin DATE,
    fechahorausuario DATE,
    fechainicio DATE,
    notainterna TEXT,
    referenciainterna TEXT,
    tipo TEXT,
    usuarioid BIGINT
);
CREATE INDEX promocioncabecera_mov_promocioncabeceraid_mov ON promocioncabecera_mov(promocioncabeceraid_mov);
CREATE INDEX promocioncabecera_mov_promocioncabeceraid ON promocioncabecera_mov(promocioncabeceraid);
CREATE TABLE promocionlinea_mov (
    promocionlineaid BIGINT,
    articuloid BIGINT,
    cantidad REAL,
    customerid BIGINT,
    dto REAL,
    empresaid BIGINT,
    fechahorausuario DATE,
    linea INTEGER,
    mailingid BIGINT,
    mailingid_mov BIGINT,
    precio INTEGER,
    promocioncabeceraid BIGINT,
    promocioncabeceraid_mov BIGINT,
    usuarioid BIGINT
);
CREATE INDEX promocionlinea_mov_promocionlineaid ON promocionlinea_mov(promocionlineaid);
CREATE TABLE proveedor_mov (
    proveedorid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX proveedor_mov_proveedorid ON proveedor_mov(proveedorid);
CREATE TABLE provincia_mov (
    provinciaid BIGINT,
    codigo TEXT,
    nombre TEXT,
    paisid BIGINT
);
CREATE INDEX provincia_mov_provinciaid ON provincia_mov(provinciaid);
CREATE TABLE proyecto_of_mov (
    proyecto_ofid BIGINT,
    almacenid BIGINT,
    articuloid BIGINT,
    cantidadprevista REAL,
    codigoproyecto_of BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    esobra TEXT,
    estado TEXT,
    fechacreacion DATE,
    fechahorausuario DATETIME,
    fechahorausuariocierre DATETIME,
    fechainicio DATE,
    fechaterminacion DATE,
    mailingid BIGINT,
    nivel BIGINT,
    nombre TEXT,
    pedidoventalineaid BIGINT,
    proyecto_of_padreid BIGINT,
    publico BOOLEAN,
    tipo TEXT,
    usuarioid BIGINT,
    usuarioidcierre BIGINT
);
CREATE INDEX proyecto_of_mov_proyecto_ofid ON proyecto_of_mov(proyecto_ofid);
CREATE TABLE representante_mov (
    representanteid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    mailingid BIGINT,
    usuarioid BIGINT,
    usuariorepresentanteid BIGINT
);
CREATE INDEX representante_mov_representanteid ON representante_mov(representanteid);
CREATE TABLE reservamaterial_mov (
    reservamaterialid BIGINT,
    almacenid BIGINT,
    articuloid BIGINT,
    cantidadprevista REAL,
    cantidadreal REAL,
    codigo TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    precio REAL,
    procesoid BIGINT,
    usuarioid BIGINT
);
CREATE INDEX reservamaterial_mov_reservamaterialid ON reservamaterial_mov(reservamaterialid);
CREATE TABLE seccion_mov (
    seccionid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT
);
CREATE INDEX seccion_mov_seccionid ON seccion_mov(seccionid);
CREATE TABLE subfamilia_mov (
    subfamiliaid BIGINT,
    familiaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT
);
CREATE INDEX subfamilia_mov_subfamiliaid ON subfamilia_mov(subfamiliaid);
CREATE TABLE tablageneral_mov (
    tablageneralid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    tablageneralid BIGINT,
    abreviatura TEXT,
    clave TEXT,
    customerid BIGINT,
    descripcion TEXT,
    fechahorausuario DATE,
    usuarioid BIGINT
);
CREATE INDEX tablageneral_mov_tablageneralid_mov ON tablageneral_mov(tablageneralid_mov);
CREATE INDEX tablageneral_mov_tablageneralid ON tablageneral_mov(tablageneralid);
CREATE TABLE tarifaventa_mov (
    tarifaventaid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX tarifaventa_mov_tarifaventaid ON tarifaventa_mov(tarifaventaid);
CREATE TABLE tiempotrabajo_mov (
    tiempotrabajoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    tiempotrabajoid BIGINT,
    concepto TEXT,
    contactoid BIGINT,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    fechahoramodificado DATETIME,
    fechahoranuevo DATETIME,
    fechahorausuario DATETIME,
    fechaimputacion DATE,
    final DATETIME,
    inicio DATETIME,
    mailingid BIGINT,
    motivoid BIGINT,
    notas TEXT,
    procesoid BIGINT,
    tiempo BIGINT,
    trabajoid BIGINT,
    usuarioid BIGINT,
    viaje BOOLEAN
);
CREATE INDEX tiempotrabajo_mov_tiempotrabajoid_mov ON tiempotrabajo_mov(tiempotrabajoid_mov);
CREATE INDEX tiempotrabajo_mov_tiempotrabajoid ON tiempotrabajo_mov(tiempotrabajoid);
CREATE TABLE tipointerrupcion_mov (
    tipointerrupcionid BIGINT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    tablageneralinterrupcionid BIGINT,
    usuarioid BIGINT,
    visibleencaptador BOOLEAN
);
CREATE INDEX tipointerrupcion_mov_tipointerrupcionid ON tipointerrupcion_mov(tipointerrupcionid);
CREATE TABLE tipoproceso_mov (
    tipoprocesoid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    usuarioid BIGINT
);
CREATE INDEX tipoproceso_mov_tipoprocesoid ON tipoproceso_mov(tipoprocesoid);
CREATE TABLE tipoprocesogasto_mov (
    tipoprocesogastoid BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    precio REAL,
    usuarioid BIGINT
);
CREATE INDEX tipoprocesogasto_mov_tipoprocesogastoid ON tipoprocesogasto_mov(tipoprocesogastoid);
CREATE TABLE tiporechazo_mov (
    tiporechazoid BIGINT,
    customerid BIGINT,
    fechahorausuario DATETIME,
    nombre TEXT,
    tablageneralrechazoid BIGINT,
    usuarioid BIGINT,
    visibleencaptador BOOLEAN
);
CREATE INDEX tiporechazo_mov_tiporechazoid ON tiporechazo_mov(tiporechazoid);
CREATE TABLE ubicacion_mov (
    ubicacionid BIGINT,
    codigo TEXT,
    customerid BIGINT,
    descripcion TEXT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    usuarioid BIGINT
);
CREATE INDEX ubicacion_mov_ubicacionid ON ubicacion_mov(ubicacionid);
CREATE TABLE usuario_mov (
    usuario TEXT,
    usuarioid BIGINT,
    contrasena TEXT,
    nombre TEXT
);
CREATE INDEX usuario_mov_usuario ON usuario_mov(usuario);
CREATE INDEX usuario_mov_usuarioid ON usuario_mov(usuarioid);
CREATE TABLE vencimiento_mov (
    cobroid BIGINT,
    clienteid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechacobro DATE,
    fechahorausuario DATETIME,
    fechavencimiento DATE,
    formapagocobroid BIGINT,
    importevencimiento REAL,
    numerofactura BIGINT,
    numerovencimiento BIGINT,
    totalfactura REAL,
    usuarioid BIGINT
);
CREATE INDEX vencimiento_mov_cobroid ON vencimiento_mov(cobroid);
CREATE TABLE visitaempleado_mov (
    visitaempleadoid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    visitaempleadoid BIGINT,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    fechahoramodificado DATETIME,
    fechahorausuario DATETIME,
    visitaid BIGINT,
    visitaid_mov BIGINT
);
CREATE INDEX visitaempleado_mov_visitaempleadoid_mov ON visitaempleado_mov(visitaempleadoid_mov);
CREATE INDEX visitaempleado_mov_visitaempleadoid ON visitaempleado_mov(visitaempleadoid);
CREATE TABLE visitas_mov (
    visitaid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    visitaid BIGINT,
    accionfutura TEXT,
    accionrealizada BOOLEAN,
    agendaeventoid BIGINT,
    avisoticket TEXT,
    contactoid TEXT,
    contactoid_mov BIGINT,
    customerid BIGINT,
    empleadoid BIGINT,
    empresaid BIGINT,
    enoficina TEXT,
    estadoid BIGINT,
    fecha DATE,
    fechahoraborrado DATETIME,
    fechahoramodificado DATETIME,
    fechahoranuevo DATETIME,
    fechahorausuario DATETIME,
    fechaproximavisita DATE,
    hora TIME,
    horafin TIME,
    mailingid BIGINT,
    mailingid_mov BIGINT,
    motivo TEXT,
    observacion TEXT,
    tipoid BIGINT,
    usuarioid BIGINT,
    visitaempleadoid BIGINT
);
CREATE INDEX visitas_mov_visitaid_mov ON visitas_mov(visitaid_mov);
CREATE INDEX visitas_mov_visitaid ON visitas_mov(visitaid);
CREATE TABLE workflowaccion_mov (
    workflowaccionid_mov INTEGER PRIMARY KEY AUTOINCREMENT,
    workflowaccionid BIGINT,
    customerid BIGINT,
    descripcion TEXT,
    deshacer BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    inicial BIGINT,
    orden BIGINT,
    tabla TEXT,
    usuarioid BIGINT
);
CREATE INDEX workflowaccion_mov_workflowaccionid_mov ON workflowaccion_mov(workflowaccionid_mov);
CREATE INDEX workflowaccion_mov_workflowaccionid ON workflowaccion_mov(workflowaccionid);
CREATE TABLE workflowaccionfecha_mov (
    workflowaccionfechaid BIGINT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahoraaccion DATETIME,
    fechahorausuario DATETIME,
    tabla TEXT,
    tablavalorid BIGINT,
    usuarioaccionid BIGINT,
    usuarioid BIGINT,
    workflowaccionid BIGINT
);
CREATE INDEX workflowaccionfecha_mov_workflowaccionfechaid ON workflowaccionfecha_mov(workflowaccionfechaid);
CREATE TABLE zdblog_mov (
    contenido TEXT,
    customerid BIGINT,
    empresaid BIGINT,
    fechahorausuario DATETIME,
    tipo TEXT,
    usuarioid BIGINT
);
